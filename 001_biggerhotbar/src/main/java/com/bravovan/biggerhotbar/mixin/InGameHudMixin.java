/*
 * Widens the hotbar HUD to hold two rows of nine side by side. Three renderHotbar constants are
 * replaced by wider values, and the vanilla item loop reads slots 27 to 35 when flipped. A tail
 * hook draws the other nine items to the right of center, and the selection highlight moves to the
 * right half while flipped.
 */
package com.bravovan.biggerhotbar.mixin;

import com.bravovan.biggerhotbar.state.StateManager;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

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

@Mixin(class_329.class)
public abstract class InGameHudMixin {
	@Shadow @Final @Mutable
	private static class_2960 field_45310 = class_2960.method_60655("biggerhotbar", "hotbar");

	@Shadow protected abstract void method_1762(class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed);

	@Shadow @Nullable protected abstract class_1657 method_1737();

	@Unique
	private int centerX;

	@ModifyConstant(method = "renderHotbar", constant = @Constant(intValue = 91))
	private int hudOffset(int value) {
		return 182;
	}

	@ModifyConstant(method = "renderHotbar", constant = @Constant(intValue = 182))
	private int hudWidth(int value) {
		return 362;
	}

	@ModifyConstant(method = "renderHotbar", constant = @Constant(intValue = 90))
	private int itemPos(int value) {
		return 181;
	}

	@ModifyArg(method = "renderHotbar", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerInventory;getStack(I)Lnet/minecraft/item/ItemStack;"))
	public int modifyGetStack(int slot) {
		return StateManager.isFlipped() ? slot + 27 : slot;
	}

	@Inject(method = "renderHotbar", at = @At("TAIL"))
	public void renderHotbar(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
		class_1657 playerEntity = this.method_1737();
		if (playerEntity == null) return;

		// centerX is set only here, after customSelect has already run in this call, so
		// customSelect reads the previous frame's value.
		this.centerX = context.method_51421() / 2;
		int posY = context.method_51443() - 19;

		// When unflipped, the tail adds slots 27 to 35; when flipped, it adds 0 to 8, because the
		// vanilla loop now shows 27 to 35.
		int start = StateManager.isFlipped() ? 0 : 27;
		int end = StateManager.isFlipped() ? 9 : 36;

		for (int i = start; i < end; i++) {
			// Items start right of center: with centerX at 240, positions run from 241 to 401 in
			// steps of 20.
			int pos = this.centerX - 1 + (i - start) * 20 + 2;
			this.method_1762(context, pos, posY, tickCounter, playerEntity, playerEntity.method_31548().method_5438(i), i);
		}
	}

	@ModifyArg(method = "renderHotbar", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/DrawContext;drawGuiTexture(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/util/Identifier;IIII)V", ordinal = 1), index = 2)
	private int customSelect(int value) {
		class_1657 playerEntity = this.method_1737();
		if (playerEntity == null) return value;

		// When flipped, the highlight lands in the right half: a method_67532() of 0 gives centerX
		// - 3, and each step up adds 20.
		return StateManager.isFlipped() ? this.centerX - 183 + (playerEntity.method_31548().method_67532() + 9) * 20 : value;
	}
}
