// Stand-in for the player's inventory (1.21.1): 0-8 hotbar, 9-35 main, then armor and offhand.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    public int selected;

    public Inventory() {
        super(41);
    }

    public static int getSelectionSize() {
        return 9;
    }

    public void swapPaint(double direction) {
        selected = Math.floorMod(selected - (int) Math.signum(direction), 9);
    }
}
