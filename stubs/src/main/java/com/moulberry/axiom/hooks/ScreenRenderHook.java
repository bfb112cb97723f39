// Stand-in for the Axiom mod's HUD hook: its tool slot beside the hotbar.
package com.moulberry.axiom.hooks;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ScreenRenderHook {
    public static void renderHotbar(GuiGraphics guiGraphics) {
        int center = guiGraphics.guiWidth() / 2;
        guiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("axiom", "tool_slot"), center + 91, guiGraphics.guiHeight() - 23, 29, 24);
        guiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("axiom", "tool"), center + 101, guiGraphics.guiHeight() - 19, 16, 16);
    }
}
