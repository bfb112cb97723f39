// Stand-in for the game's player (1.21.1): its inventory, its own menu and the open one.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player {
    private final Inventory inventory = new Inventory();
    public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(0, new SimpleContainer(9), inventory);
    public AbstractContainerMenu containerMenu = inventoryMenu;

    public Inventory getInventory() {
        return inventory;
    }
}
