// Stand-in for the game's registry.
package net.minecraft;

public class class_2378<T> {
    public class_6880<T> method_47983(T value) {
        return new class_6880<>(value);
    }
}
