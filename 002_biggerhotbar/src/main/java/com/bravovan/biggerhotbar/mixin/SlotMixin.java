/*
 * Keeps each slot's y as it was at construction and exposes a setter for the final y, so screens
 * can shift a slot from that unmoved position every time.
 */
package com.bravovan.biggerhotbar.mixin;

import com.bravovan.biggerhotbar.accessor.SlotAccessor;

import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Slot.class)
public abstract class SlotMixin implements SlotAccessor {

    @Shadow @Final
    public int y;
    @Unique
    private int originalY;

    @Inject(method = "<init>", at = @At("TAIL"))
    public void init(CallbackInfo ci) {
        // Runs after the constructor sets y, so it captures the layout value.
        this.originalY = this.y;
    }


    @Mutable
    @Accessor
    public abstract void setY(int y);

    public int get_original_y() { return originalY; }
}
