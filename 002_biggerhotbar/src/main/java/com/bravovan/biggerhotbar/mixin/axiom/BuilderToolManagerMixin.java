package com.bravovan.biggerhotbar.mixin.axiom;

import com.bravovan.biggerhotbar.state.StateManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo // Assuming the class might not always be present
@Mixin(targets = "com.moulberry.axiom.buildertools.BuilderToolManager")
public abstract class BuilderToolManagerMixin {
 /**
  * Mirrors the target's flag; the Pseudo mixin applies only when that class is present.
  */
 @Shadow private static boolean toolSlotActive;

    // Before Axiom activates its tool slot on a wrap-around scroll, cancel it
    // so the scroll flips the hotbar rows instead.
    @Inject(method = "scroll", at = @At(value = "INVOKE", target = "Lcom/moulberry/axiom/buildertools/BuilderToolManager;setToolSlotActive(Z)V"), cancellable = true)
    private static void cancelAxiomScroll(int from, int to, int dir, CallbackInfoReturnable<Integer> cir) {
        // Leaves an already active tool slot to the target's own handling.
        if (toolSlotActive) return; // if the tool slot is already active, don't cancel
        // Wrap-arounds that should switch rows return -1 before the tool slot activates: 8 to 0
        // scrolling down while unflipped, 0 to 8 scrolling up while flipped.
        if (from == 8 && to == 0 && dir < 0 && !StateManager.isFlipped() || from == 0 && to == 8 && dir > 0 && StateManager.isFlipped()) {
            cir.setReturnValue(-1);
        }
    }
}
