package com.bravovan.biggerhotbar.mixin;

import com.bravovan.biggerhotbar.Biggerhotbar;

import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_312.class)
public abstract class MouseMixin {
	/**
	 * A scroll that wraps the selection from 8 to 0 or from 0 to 8 flips the rows; the slot itself is
	 * passed on unchanged.
	 */
	@ModifyArg(method = "onMouseScroll", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerInventory;setSelectedSlot(I)V"), index = 0)
	private int onMouseScroll(int slot) {
		class_746 player = class_310.method_1551().field_1724;
		if (player == null) return slot;

		// This runs before setSelectedSlot, so the inventory still reports the slot being left. 8
		// to 0 or 0 to 8 means the scroll wrapped.
		int old = player.method_31548().method_67532();
		if (old == 8 && slot == 0 || old == 0 && slot == 8) {
			Biggerhotbar.flipItems();
		}
		return slot;
	}
}
