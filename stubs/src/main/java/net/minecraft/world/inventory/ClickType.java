// Stand-in for the game's click types (1.21.1).
package net.minecraft.world.inventory;

public enum ClickType {
    /**
     * The game also has QUICK_MOVE, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL.
     */
    PICKUP, SWAP
}
