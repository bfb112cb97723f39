// Stand-in for the game's crash report.
package net.minecraft;

public record class_128(String title, Throwable cause) {
    public static class_128 method_560(Throwable cause, String title) {
        return new class_128(title, cause);
    }
}
