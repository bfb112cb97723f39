// Stand-in for the creative inventory screen (1.21.1): on its inventory tab it wraps each slot of the player's layout, keeping its id and inventory index.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class CreativeModeInventoryScreen extends AbstractContainerScreen {
    public boolean inventoryTab = true;

    public CreativeModeInventoryScreen(Player player) {
        super(new AbstractContainerMenu(player.inventoryMenu.containerId, new SimpleContainer(0), null));
        for (Slot slot : new AbstractContainerMenu(0, new SimpleContainer(9), player.getInventory()).slots) {
            menu.addSlot(new Slot(slot.container, slot.getContainerSlot(), slot.x, slot.y));
        }
    }

    public boolean isInventoryOpen() {
        return inventoryTab;
    }
}
