/*
 * Records each slot's y at the end of construction and exposes it through SlotAccessor, along with
 * a setter for y, so screen code can move slots and still recover their starting position.
 */
package com.bravovan.biggerhotbar.mixin;

import com.bravovan.biggerhotbar.accessor.SlotAccessor;

import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1735.class)
public abstract class SlotMixin implements SlotAccessor {
    @Shadow @Final
    public int field_7872;

    @Unique
    private int originalY;

    @Inject(method = "<init>", at = @At("TAIL"))
    public void init(CallbackInfo ci) {
        this.originalY = this.field_7872;
    }

    @Override
    @Mutable
    @Accessor("y")
    public abstract void setY(int y);

    @Override
    public int get_original_y() {
        return this.originalY;
    }
}
