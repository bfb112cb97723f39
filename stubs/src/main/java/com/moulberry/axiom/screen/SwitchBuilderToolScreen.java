// Stand-in for the Axiom mod's builder-tool bar, right of the hotbar.
package com.moulberry.axiom.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class SwitchBuilderToolScreen {
    public static void extractRenderState(GuiGraphics guiGraphics) {
        int center = guiGraphics.guiWidth() / 2;
        guiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("axiom", "builder_tools"), center + 91, guiGraphics.guiHeight() - 60, 62, 22);
        guiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("axiom", "builder_tool"), center + 98, guiGraphics.guiHeight() - 57, 16, 16);
        guiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("axiom", "builder_tool_selection"), center + 101, guiGraphics.guiHeight() - 61, 24, 24);
    }
}
