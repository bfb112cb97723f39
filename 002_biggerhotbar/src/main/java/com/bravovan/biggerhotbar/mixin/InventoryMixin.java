/*
 * Watches for a scroll that wraps the hotbar selection from one end to the other, and flips the
 * rows when one happens, so scrolling past the last slot brings up the other row.
 */
package com.bravovan.biggerhotbar.mixin;

import com.bravovan.biggerhotbar.BiggerHotbar;

import net.minecraft.world.entity.player.Inventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Inventory.class)
public abstract class InventoryMixin {

    @Shadow
    public int selected;
    @Unique
    private int preScrollSlot;

    @Inject(method = "swapPaint", at = @At("HEAD"))
    private void onSwapPaintHead(double direction, CallbackInfo ci) {
        // Captured before swapPaint changes selected, so the tail can see how the scroll moved.
        preScrollSlot = this.selected;
    }

    @Inject(method = "swapPaint", at = @At("TAIL"))
    private void onSwapPaintTail(double direction, CallbackInfo ci) {
        // Only 8→0 or 0→8 counts; a normal step such as 3→4 leaves the rows as they are.
        if (preScrollSlot == 8 && this.selected == 0 || preScrollSlot == 0 && this.selected == 8) {
            BiggerHotbar.flipItems();
        }
    }
}
