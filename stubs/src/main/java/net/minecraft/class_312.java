// Stand-in for the game's mouse: scrolling moves the hotbar selection one step.
package net.minecraft;

public class class_312 {
    public void method_1598(long window, double horizontal, double vertical) {
        class_746 player = class_310.method_1551().field_1724;
        // Unlike the game, an open screen does not take the scroll here.
        if (player != null) {
            class_1661 inventory = player.method_31548();
            inventory.method_61496(Math.floorMod(inventory.method_67532() - (int) Math.signum(vertical), 9));
        }
    }
}
