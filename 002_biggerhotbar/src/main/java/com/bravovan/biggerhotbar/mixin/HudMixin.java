package com.bravovan.biggerhotbar.mixin;

import com.bravovan.biggerhotbar.BiggerHotbar;
import com.bravovan.biggerhotbar.state.StateManager;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.resources.Identifier;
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

@Mixin(Hud.class)
public abstract class HudMixin {
	@Shadow
	protected abstract void extractSlot(GuiGraphicsExtractor graphics, int x, int y, DeltaTracker deltaTracker,
										Player player, ItemStack stack, int seed);

	@Shadow
	@Nullable
	protected abstract Player getCameraPlayer();

	@Shadow @Final @Mutable private static Identifier HOTBAR_SPRITE = Identifier.fromNamespaceAndPath(BiggerHotbar.MOD_ID, "hotbar");
	@Unique
	private int centerX;

	/**
	 * Makes the half width 182 to match our own texture
	 */
	@ModifyConstant(method = "extractItemHotbar", constant = @Constant(intValue = 91))
	private int hudOffset(int value) {
		// Both constants must match the texture: half width 182 and full width 362 for the two
		// rows of nine.
		return 182;
	}

	/**
	 * Makes the width 362 to match our own texture
	 */
	@ModifyConstant(method = "extractItemHotbar", constant = @Constant(intValue = 182))
	private int hudWidth(int value) {
		return 362;
	}

	/**
	 * Makes the item offset 181 to match the new player selection indicator. This makes the X position -1, as the selection indicator is +1
	 */
	@ModifyConstant(method = "extractItemHotbar", constant = @Constant(intValue = 90))
	private int itemPos(int value) {
		// The vanilla hotbar items are drawn in the left half of the wider bar.
		return 181;
	}

	/**
	 * Offset the player inventory grab slot to serve the new slots
	 */
	@ModifyArg(method = "extractItemHotbar", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Inventory;getItem(I)Lnet/minecraft/world/item/ItemStack;"))
	public int modifyGetStack(int slot) {
		// When flipped, the left half shows the row slots 27 to 35 in place of the hotbar.
		return StateManager.isFlipped() ? slot + 27 : slot;
	}

	/**
	 * Create the ability to render the rest of the slots
	 */
	@Inject(method = "extractItemHotbar", at = @At("TAIL"))
	public void renderHotbar(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker, CallbackInfo ci) {
		Player player = this.getCameraPlayer();
		if (player == null) return;

		// Stored for customSelect, which runs inside the same method; it holds the last frame's
		// value until this tail runs.
		this.centerX = graphics.guiWidth() / 2;
		// The second row is drawn on the right half, starting at centerX+1; each slot is 20 pixels
		// wide.
		int posY = graphics.guiHeight() - 19;

		// The right half shows whichever group the left half does not: the hotbar when flipped,
		// otherwise slots 27 to 35.
		int start = StateManager.isFlipped() ? 0 : 27;
		int end = StateManager.isFlipped() ? 9 : 36;
		for (int i = start; i < end; i++) {
			int pos = centerX - 1 + (i - start) * 20 + 2;
			this.extractSlot(graphics, pos, posY, deltaTracker, player, player.getInventory().getItem(i), i);
		}
	}

	/**
	 * Moves the x position of the selection indicator
	 */
	@ModifyArg(method = "extractItemHotbar", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/GuiGraphicsExtractor;blitSprite(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/resources/Identifier;IIII)V", ordinal = 1), index = 2)
	private int customSelect(int value) {
		Player player = this.getCameraPlayer();
		if (player == null) return value;

		// When flipped, the selected slot is drawn in the right half of the bar
		return StateManager.isFlipped() ? this.centerX - 183 + (player.getInventory().getSelectedSlot() + 9) * 20 : value;
	}
}
