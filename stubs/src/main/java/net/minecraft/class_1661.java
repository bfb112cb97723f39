// Stand-in for the player's inventory: 0-8 hotbar, 9-35 main, then armor and offhand.
package net.minecraft;

public class class_1661 extends class_1277 {
    private int selectedSlot;

    public class_1661() {
        super(41);
    }

    public static int method_7368() {
        return 9;
    }

    public int method_67532() {
        return selectedSlot;
    }

    public void method_61496(int slot) {
        selectedSlot = slot;
    }

    /** The first index that holds this item, or -1. */
    public int method_61494(class_6880<class_1792> item, class_1799 stack) {
        for (int i = 0; i < method_5439(); i++) {
            if (!method_5438(i).method_7960() && item.comp_349().equals(method_5438(i).method_7909())) {
                return i;
            }
        }
        return -1;
    }
}
