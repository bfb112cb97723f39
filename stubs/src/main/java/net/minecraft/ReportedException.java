// Stand-in for the game's crash exception (1.21.1), which stops the game.
package net.minecraft;

public class ReportedException extends RuntimeException {
    public ReportedException(CrashReport report) {
        super(report.title(), report.cause());
    }
}
