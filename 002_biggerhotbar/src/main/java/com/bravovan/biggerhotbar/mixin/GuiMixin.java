/*
 * Widens the HUD hotbar to two rows of nine: vanilla draws the left row and renderHotbar adds the
 * right one. When flipped, the left row shows inventory slots 27 to 35 and the right row shows the
 * real hotbar, so the selection frame shifts right to follow it.
 */
package com.bravovan.biggerhotbar.mixin;

import com.bravovan.biggerhotbar.BiggerHotbar;
import com.bravovan.biggerhotbar.state.StateManager;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public abstract class GuiMixin {

    /**
     * The initializer reassigns the shadowed sprite to this mod's own hotbar sprite, which vanilla
     * then draws as the bar background.
     */
    @Shadow @Final
    @Mutable
    private static ResourceLocation HOTBAR_SPRITE = ResourceLocation.fromNamespaceAndPath(
        BiggerHotbar.MOD_ID, "hotbar"
    );

    @Shadow
    protected abstract void renderSlot(final GuiGraphics guiGraphics, final int x, final int y,
        final DeltaTracker deltaTracker, final Player player, final ItemStack itemStack, final int i
    );

    @Shadow @Nullable
    protected abstract Player getCameraPlayer();

    // Widen the vanilla hotbar so it spans two rows of nine slots side by side

    @ModifyConstant(method = "renderItemHotbar", constant = @Constant(intValue = 91))
    private int hudOffset(final int value) {
        // Each 91 in renderItemHotbar becomes 182, doubling the offset from the screen center.
        return 182;
    }

    @ModifyConstant(method = "renderItemHotbar", constant = @Constant(intValue = 182))
    private int hudWidth(final int value) {
        // 182 becomes 362, which is twice 182 less 2.
        return 362;
    }

    @ModifyConstant(method = "renderItemHotbar", constant = @Constant(intValue = 90))
    private int itemPos(final int value) {
        // 90, one less than 91, becomes 181, so item offsets keep the same one-pixel gap inside
        // the doubled edge.
        return 181;
    }

    @ModifyArg(method = "renderItemHotbar", at = @At(value = "INVOKE", target = "Lnet/minecraft/core/NonNullList;get(I)Ljava/lang/Object;"), index = 0)
    public int modifyGetStack(final int slot) {
        // When flipped, vanilla's nine reads of the item list get indices 27 to 35, so the left
        // row shows the top inventory row.
        return StateManager.isFlipped() ? slot + 27 : slot;
    }

    @Unique
    private int centerX;


    @Inject(method = "renderItemHotbar", at = @At("TAIL"))
    public void renderHotbar(final GuiGraphics guiGraphics, final DeltaTracker deltaTracker, final CallbackInfo ci) {
        final Player player = this.getCameraPlayer();
        if (player == null) return;

        // customSelect reads this field, but it runs inside renderItemHotbar before this tail
        // injection, so it sees the previous call's center, or 0 before the first call.
        this.centerX = guiGraphics.guiWidth() / 2;
        final int posY = guiGraphics.guiHeight() - 19;
        // When unflipped the right row draws slots 27 to 35; when flipped it draws the real
        // hotbar, 0 to 8.
        final int start = StateManager.isFlipped() ? 0 : 27;
        final int end = StateManager.isFlipped() ? 9 : 36;
        for (int i = start; i < end; i++) {
            // Column k sits at centerX + 1 + 20k, so the first column at centerX + 1 clears the
            // left row's last item at centerX − 19.
            final int pos = this.centerX - 1 + (i - start) * 20 + 2;
            this.renderSlot(guiGraphics, pos, posY, deltaTracker, player, player.getInventory().getItem(i), i);
        }
        
    }

    @ModifyArg(method = "renderItemHotbar", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/GuiGraphics;blitSprite(Lnet/minecraft/resources/ResourceLocation;IIII)V", ordinal = 1),
               index = 1)
    private int customSelect(final int value) {
        final Player player = this.getCameraPlayer();
        if (player == null) return value;

        // Moves the frame right by 180, one row of nine; with selected 0 it lands at centerX − 3
        // instead of centerX − 183.
        return StateManager.isFlipped() ? this.centerX - 183 + (player.getInventory().selected + 9) * 20 : value;
    }
}
