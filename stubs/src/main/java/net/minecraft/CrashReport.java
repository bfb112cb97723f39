// Stand-in for the game's crash report (1.21.1).
package net.minecraft;

public record CrashReport(String title, Throwable cause) {
    public static CrashReport forThrowable(Throwable cause, String title) {
        return new CrashReport(title, cause);
    }
}
