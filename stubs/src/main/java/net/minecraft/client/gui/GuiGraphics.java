// Stand-in for the game's GUI graphics (1.21.1) on a 400x300 screen: it records each draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> draws = new ArrayList<>();

    public int guiWidth() {
        // The game's size follows the scaled window; here it is fixed.
        return 400;
    }

    public int guiHeight() {
        return 300;
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        draws.add(sprite + " " + x + " " + y + " " + width + " " + height);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) {
            draws.add(stack + " " + x + " " + y);
        }
    }
}
