package com.bravovan.biggerhotbar.mixin.axiom;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Pseudo // Assuming the class might not always be present
@Mixin(targets = "com.moulberry.axiom.screen.SwitchBuilderToolScreen")
public abstract class SwitchBuilderToolScreenMixin {
    // Offset the builder tool selection screen so it doesn't overlap our custom hotbar.
    // Same pattern as ScreenRenderHookMixin — push to the right by 91px.
    @ModifyConstant(method = "extractRenderState", constant = { @Constant(intValue = 91), @Constant(intValue = 101), @Constant(intValue = 98) })
    private static int offsetBuilderToolBar(int original) {
        return original + 91;
    }
}
