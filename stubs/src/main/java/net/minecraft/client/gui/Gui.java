// Stand-in for the game's HUD (1.21.1): the hotbar.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class Gui {
    private static final ResourceLocation HOTBAR_SPRITE = ResourceLocation.fromNamespaceAndPath("minecraft", "hud/hotbar");

    public void renderItemHotbar(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        Player player = getCameraPlayer();
        if (player == null) {
            return;
        }
        int center = guiGraphics.guiWidth() / 2;
        int y = guiGraphics.guiHeight() - 22;
        guiGraphics.blitSprite(HOTBAR_SPRITE, center - 91, y, 182, 22);
        guiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("minecraft", "hud/hotbar_selection"), center - 91 - 1 + player.getInventory().selected * 20, y - 1, 24, 23);
        for (int i = 0; i < 9; i++) {
            renderSlot(guiGraphics, center - 90 + i * 20 + 2, y + 3, deltaTracker, player, player.getInventory().items.get(i), i + 1);
        }
    }

    @Nullable
    protected Player getCameraPlayer() {
        // The game returns the camera entity only when it is a player; here it is always the
        // client's player.
        return Minecraft.getInstance().player;
    }

    protected void renderSlot(GuiGraphics guiGraphics, int x, int y, DeltaTracker deltaTracker, Player player, ItemStack stack, int seed) {
        guiGraphics.renderItem(stack, x, y);
    }
}
