// Stand-in for the game's HUD: the hotbar.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_329 {
    private static final class_2960 field_45310 = class_2960.method_60655("minecraft", "hud/hotbar");

    public void method_1759(class_332 context, class_9779 tickCounter) {
        class_1657 player = method_1737();
        if (player == null) {
            return;
        }
        int center = context.method_51421() / 2;
        int y = context.method_51443() - 22;
        context.method_52706(null, field_45310, center - 91, y, 182, 22);
        context.method_52706(null, class_2960.method_60655("minecraft", "hud/hotbar_selection"), center - 91 - 1 + player.method_31548().method_67532() * 20, y - 1, 24, 23);
        for (int i = 0; i < 9; i++) {
            method_1762(context, center - 90 + i * 20 + 2, y + 3, tickCounter, player, player.method_31548().method_5438(i), i + 1);
        }
    }

    @Nullable
    protected class_1657 method_1737() {
        // The game returns the camera entity when it is a player; this stub always returns the
        // client's player.
        return class_310.method_1551().field_1724;
    }

    protected void method_1762(class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed) {
        context.method_51427(stack, x, y);
    }
}
