/*
 * When flipped, slots 0 to 8 of the player inventory sit 22 pixels higher and slots 27 to 35 sit
 * 22 pixels lower, so the two rows trade places on handled screens. The shift runs before each
 * slot is drawn and before it is hit-tested, so clicks land where slots appear. Hotbar key presses
 * are redirected to the top row through clicks.
 */
package com.bravovan.biggerhotbar.mixin;

import com.bravovan.biggerhotbar.accessor.SlotAccessor;
import com.bravovan.biggerhotbar.state.StateManager;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.OptionalInt;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3545;
import net.minecraft.class_465;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(class_465.class)
public abstract class HandledScreenMixin {
    @Shadow @Final protected class_1703 field_2797;
    @Shadow protected abstract void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType);

    /**
     * For a class_481 screen, the result of its method_47424() decides; any other screen counts as
     * valid.
     */
    @Unique
    private boolean isValidInventory() {
        if ((Object) this instanceof class_481 inventory) {
            return inventory.method_47424();
        }

        return true;
    }

    /**
     * Both bounds are exclusive, so the pair (-1, 9) covers indices 0 to 8; the slots of the
     * class_481 inventory tab report the same inventory indices, so it needs no pair of its own.
     */
    @Unique
    private class_3545<Integer, Integer> getHotbarBounds() {
        int hotbarStart = -1;
        int hotbarEnd = 9;

        return new class_3545<>(hotbarStart, hotbarEnd);
    }

    @Unique
    private void modifySlot(class_1735 slot) {
        // Slots of other inventories, and slots of a class_481 screen that is not valid, keep
        // whatever y they already have.
        if (!(slot.field_7871 instanceof class_1661) || !this.isValidInventory()) {
            return;
        }

        SlotAccessor accessor = (SlotAccessor) slot;
        // Starting from the stored original y stops repeated calls from adding up, and when
        // unflipped it restores the original; for example, an original 142 becomes 120 for a
        // flipped hotbar slot.
        int y = accessor.get_original_y();

        if (StateManager.isFlipped()) {
            var bounds = getHotbarBounds();
            int index = slot.method_34266();

            if (index > bounds.method_15442() && index < bounds.method_15441()) {
                y -= 22;
            } else if (index > 26 && index < 36) {
                y += 22;
            }
        }

        accessor.setY(y);
    }

    /**
     * Applied at the head of both drawing and point testing so that the two always agree on a
     * slot's y.
     */
    @ModifyVariable(method = "drawSlot", at = @At("HEAD"), argsOnly = true)
    public class_1735 drawSlot(class_1735 slot, @Local(argsOnly = true) class_332 context) {
        modifySlot(slot);
        return slot;
    }

    @ModifyVariable(method = "isPointOverSlot", at = @At("HEAD"), argsOnly = true)
    public class_1735 isPointOverSlot(class_1735 slot) {
        modifySlot(slot);
        return slot;
    }

    /**
     * Targets the second onMouseClick call in handleHotbarKeyPressed; when unflipped, its
     * arguments stay as they were.
     */
    @ModifyArgs(method = "handleHotbarKeyPressed", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screen/ingame/HandledScreen;onMouseClick(Lnet/minecraft/screen/slot/Slot;IILnet/minecraft/screen/slot/SlotActionType;)V", ordinal = 1))
    public void keypress(Args args) {
        if (!StateManager.isFlipped()) return;

        class_1735 slot = args.get(0);
        int src = args.get(1);
        int dest = args.get(2);
        class_1661 inventory = class_310.method_1551().field_1724.method_31548();
        // The key's slot in the top inventory row, by its id in this screen's handler; a handler
        // without that row keeps the vanilla swap.
        OptionalInt row = field_2797.method_37418(inventory, dest + 27);
        if (row.isEmpty()) return;
        // The original call becomes a slot-less click with button 0 and the same action type as
        // the two clicks below, and the last line aims it at source.
        args.set(0, null);
        args.set(2, 0);
        args.set(3, class_1713.field_7790);

        int source, destination;

        // For example, in the inventory screen, with src 38 and key 2, source is 29 and destination
        // is 38; with src 10 and key 2, source is 10 and destination is 29.
        if (slot.field_7871 == inventory && slot.method_34266() < 9) {
            source = row.getAsInt();
            destination = src;
        } else {
            source = src;
            destination = row.getAsInt();
        }

        // The clicks go to source, then destination, then source again through the original call;
        // when source and destination are the same slot, the middle click is skipped.
        method_2383(null, source, 0, class_1713.field_7790);

        if (source != destination) {
            method_2383(null, destination, 0, class_1713.field_7790);
        }

        args.set(1, source);
    }
}
