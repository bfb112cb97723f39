// Stand-in for the game's mouse (1.21.1): scrolling moves the hotbar selection one step.
package net.minecraft.client;

public class MouseHandler {
    public void onScroll(long window, double horizontal, double vertical) {
        // Unlike the game, an open screen does not take the scroll here.
        if (Minecraft.getInstance().player != null) {
            Minecraft.getInstance().player.getInventory().swapPaint(vertical);
        }
    }
}
