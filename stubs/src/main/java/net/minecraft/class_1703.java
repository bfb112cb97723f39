// Stand-in for the game's screen handler: the top inventory's slots, then with a player the main inventory
// (9-35) and the hotbar (0-8), so the player's own handler has vanilla's ids 9-35 and 36-44.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public class class_1703 {
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 cursorStack = class_1799.field_8037;

    public class_1703(int syncId, class_1263 top, class_1661 player) {
        field_7763 = syncId;
        for (int i = 0; i < top.method_5439(); i++) {
            method_7621(new class_1735(top, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        for (int i = 9; player != null && i < 45; i++) {
            method_7621(new class_1735(player, i % 36, 8 + i % 9 * 18, i < 36 ? 66 + i / 9 * 18 : 142));
        }
    }

    public void method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
    }

    public class_1735 method_7611(int id) {
        return field_7761.get(id);
    }

    public OptionalInt method_37418(class_1263 inventory, int index) {
        for (class_1735 slot : field_7761) {
            if (slot.field_7871 == inventory && slot.method_34266() == index) {
                return OptionalInt.of(slot.field_7874);
            }
        }
        return OptionalInt.empty();
    }

    /** The server's update of one slot. */
    public void method_7619(int slot, int revision, class_1799 stack) {
        // Revision ignored here; the game's handler also stores it.
        method_7611(slot).method_7673(stack);
    }

    public class_1799 method_7601(class_1657 player, int slot) {
        // Always empty here; the game's quickMove is abstract.
        return class_1799.field_8037;
    }

    /** SWAP trades the slot with hotbar slot button, PICKUP with the cursor stack; QUICK_MOVE runs quickMove. */
    public void method_7593(int id, int button, class_1713 action, class_1657 player) {
        class_1735 slot = method_7611(id);
        class_1799 stack = slot.method_7677();
        if (action == class_1713.field_7791) {
            slot.method_7673(player.method_31548().method_5438(button));
            player.method_31548().method_5447(button, stack);
        } else if (action == class_1713.field_7790) {
            slot.method_7673(cursorStack);
            cursorStack = stack;
        } else {
            method_7601(player, id);
        }
    }
}
