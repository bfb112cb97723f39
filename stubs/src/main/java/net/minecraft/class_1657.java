// Stand-in for the game's player: its inventory, its own screen handler and the open one.
package net.minecraft;

public class class_1657 {
    private final class_1661 inventory = new class_1661();
    public final class_1703 field_7498 = new class_1703(0, new class_1277(9), inventory);
    public class_1703 field_7512 = field_7498;

    public class_1661 method_31548() {
        return inventory;
    }
}
