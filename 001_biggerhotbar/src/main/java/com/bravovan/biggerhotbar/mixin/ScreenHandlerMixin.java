/*
 * Redirects stacks that this handler is about to set into certain slots, so they end up in the
 * first free slot of the row from 27 to 35, using clicks sent through the client's manager.
 */
package com.bravovan.biggerhotbar.mixin;

import com.bravovan.biggerhotbar.state.StateManager;

import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1703.class)
public abstract class ScreenHandlerMixin {
	@Shadow
	public abstract class_1735 method_7611(int index);

	@Inject(method = "setStackInSlot", at = @At(value = "HEAD"))
	public void setStackInSlot(int slot, int revision, class_1799 stack, CallbackInfo ci) {
		// Fires for slots 9 to 26, or, when flipped, for an empty slot in 36 to 44, of the player's
		// own handler. The first empty slot from 27 to 35 receives the stack through two clicks.
		if ((slot > 8 && slot < 27) || (StateManager.isFlipped() && slot > 35 && slot < 45 && method_7611(slot).method_7677().method_7960())) {
			// Scanned upward from 27, so the lowest empty slot wins; when all nine slots hold
			// items, nothing happens.
			for (int i = 27; i < 36; i++) {
				if (method_7611(i).method_7677().method_7960()) {
					class_746 player = class_310.method_1551().field_1724;
					class_636 manager = class_310.method_1551().field_1761;

					// Handlers other than the player's own field_7498 are left alone, as is any
					// call made without a player or manager.
					if (player == null || manager == null || player.field_7498 != (Object) this) return;

					// The first click targets the incoming slot and the second the chosen empty
					// one, both with button 0.
					manager.method_2906(player.field_7498.field_7763, slot, 0, class_1713.field_7790, player);
					manager.method_2906(player.field_7498.field_7763, i, 0, class_1713.field_7790, player);
					return;
				}
			}
		}
	}
}
