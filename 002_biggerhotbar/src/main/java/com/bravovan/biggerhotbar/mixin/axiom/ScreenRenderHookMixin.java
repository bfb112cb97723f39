package com.bravovan.biggerhotbar.mixin.axiom;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Pseudo // Assuming the class might not always be present
@Mixin(targets = "com.moulberry.axiom.hooks.ScreenRenderHook")
public abstract class ScreenRenderHookMixin {
    // Offset the tool/builder bar horizontally so it doesn't overlap our custom hotbar.
    // We replace 91/101 → 182/192, pushing them fully to the right.
    @ModifyConstant(method = "renderHotbar", constant = { @Constant(intValue = 91), @Constant(intValue = 101) })
    private static int offsetHotbarToolSlot(int original) {
        return original + 91;
    }
}
