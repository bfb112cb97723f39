// Stand-in for the creative inventory screen (1.21.1): on its inventory tab it holds the player's layout, each slot with its id and inventory index.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class CreativeModeInventoryScreen extends AbstractContainerScreen {
    public boolean inventoryTab = true;

    public CreativeModeInventoryScreen(Player player) {
        super(new AbstractContainerMenu(player.inventoryMenu.containerId, new SimpleContainer(9), player.getInventory()));
    }

    public boolean isInventoryOpen() {
        return inventoryTab;
    }
}
