// Stand-in for the Axiom mod's builder tools: a scroll that wraps the hotbar goes to its tool slot.
package com.moulberry.axiom.buildertools;

public class BuilderToolManager {
    private static boolean toolSlotActive;

    public static void setToolSlotActive(boolean active) {
        toolSlotActive = active;
    }

    /** On a wrap from 8 to 0 or 0 to 8 activates the tool slot and keeps the selection; otherwise -1, the scroll is left alone. */
    public static int scroll(int from, int to, int dir) {
        if (from == 8 && to == 0 || from == 0 && to == 8) {
            setToolSlotActive(true);
            return from;
        }
        return -1;
    }
}
