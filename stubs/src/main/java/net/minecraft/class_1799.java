// Stand-in for the game's item stack: one item, or empty.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_7960() {
        // The game also counts air or a count of zero or less as empty.
        return item == null;
    }

    public class_1792 method_7909() {
        return item;
    }

    @Override
    public String toString() {
        return String.valueOf(item);
    }
}
