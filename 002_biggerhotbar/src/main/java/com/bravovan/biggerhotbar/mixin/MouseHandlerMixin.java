/*
 * Intercepts the slot index that the scroll handler passes to Inventory.setSelectedSlot. When the
 * selection wraps between slot 8 and slot 0 in either direction, it calls BiggerHotbar.flipItems.
 * The slot itself always passes through unchanged.
 */
package com.bravovan.biggerhotbar.mixin;

import com.bravovan.biggerhotbar.BiggerHotbar;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(MouseHandler.class)
public abstract class MouseHandlerMixin {
	@Shadow
	@Final
	private Minecraft minecraft;

	/*
	 * Catch when the player scrolls over the current item the same direction as the wrap
	 */
	@ModifyArg(method = "onScroll", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Inventory;setSelectedSlot(I)V"), index = 0)
	private int onMouseScroll(int slot) {
		LocalPlayer player = this.minecraft.player;
		// With no local player there is no previous selection to compare, so the slot is returned
		// untouched.
		if (player == null) {
			return slot;
		} else {
			// This is read before setSelectedSlot runs, so it still holds the previous selection;
			// for example, old 8 and slot 0 means the scroll wrapped past the last slot.
			int old = player.getInventory().getSelectedSlot();
			if (old == 8 && slot == 0 || old == 0 && slot == 8) {
				BiggerHotbar.flipItems();
			}
			return slot;
		}
	}
}
