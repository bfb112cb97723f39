// Stand-in for a chest's screen handler.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final int chestSize;

    public class_1707(int syncId, class_1661 player, class_1263 chest) {
        super(syncId, chest, player);
        chestSize = chest.method_5439();
    }

    /** A chest stack goes to the player's first empty slot from the last one back. */
    @Override
    public class_1799 method_7601(class_1657 player, int id) {
        class_1735 from = method_7611(id);
        class_1799 stack = from.method_7677();
        // Unlike the game, nothing moves into the chest.
        for (int i = field_7761.size() - 1; id < chestSize && i >= chestSize; i--) {
            class_1735 to = method_7611(i);
            if (to.method_7677().method_7960()) {
                to.method_7673(stack);
                from.method_7673(class_1799.field_8037);
                return stack;
            }
        }
        return class_1799.field_8037;
    }
}
