// Stand-in for the game's slot action types: PICKUP, QUICK_MOVE and SWAP.
package net.minecraft;

public enum class_1713 {
    /**
     * The game also has CLONE, THROW, QUICK_CRAFT and PICKUP_ALL.
     */
    field_7790, field_7794, field_7791
}
