package com.bravovan.biggerhotbar.mixin;

import com.bravovan.biggerhotbar.Biggerhotbar;
import com.bravovan.biggerhotbar.state.StateManager;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.OptionalInt;

import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1707.class)
public class GenericContainerScreenHandlerMixin {
	@Inject(method = "quickMove", at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/screen/slot/Slot;setStack(Lnet/minecraft/item/ItemStack;)V"
	))
	public void quickMove(class_1657 player, int slotIndex, CallbackInfoReturnable<class_1799> cir, @Local(ordinal = 0) class_1799 itemStack) {
		class_636 manager = class_310.method_1551().field_1761;
		// Only applies to the client's own player (not the integrated server's) when not flipped,
		// and skips empty stacks, since there is nothing to relocate.
		if (!(player instanceof class_746) || StateManager.isFlipped() || manager == null || itemStack.method_7960()) return;
		int slot = player.method_31548().method_61494(class_7923.field_41178.method_47983(itemStack.method_7909()), itemStack);
		// Only results 0 to 8 are handled; a negative result or any other index means there is
		// nothing to move.
		if (slot < 0 || slot > 8) return;

		// The search goes from 35 down to 27, so the highest free index in that row is chosen
		// first.
		for (int i = 35; i > 26; i--) {
			OptionalInt index = player.field_7512.method_37418(player.method_31548(), i);
			if (index.isEmpty()) continue;

			if (player.field_7512.method_7611(index.getAsInt()).method_7677().method_7960()) {
				// Deferred to the end of the client tick so the swap runs after the quick move
				Biggerhotbar.tickers.add(() -> manager.method_2906(
						player.field_7512.field_7763,
						index.getAsInt(),
						slot,
						class_1713.field_7791,
						player
				));
				// At most one swap is queued per quick move.
				break;
			}
		}
	}
}
