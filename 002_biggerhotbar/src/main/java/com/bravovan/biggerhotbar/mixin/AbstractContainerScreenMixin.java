package com.bravovan.biggerhotbar.mixin;

import com.bravovan.biggerhotbar.accessor.SlotAccessor;
import com.bravovan.biggerhotbar.state.StateManager;
import com.mojang.datafixers.util.Pair;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(AbstractContainerScreen.class)
public abstract class AbstractContainerScreenMixin {

    @Shadow @Final
    protected AbstractContainerMenu menu;

    @Shadow
    protected abstract void slotClicked(Slot slot, int slotId, int mouseButton, ClickType type);

    @Unique
    private boolean isValidInventory() {
        if (((Object) this) instanceof CreativeModeInventoryScreen inventory) {
            return inventory.isInventoryOpen();
        }
        return true;
    }

    @Unique
    private Pair<Integer, Integer> getHotbarBounds() {
        int hotbarStart = -1;
        int hotbarEnd = 9; // Default HotBar constant

        return new Pair<>(hotbarStart, hotbarEnd);
    }

    @Unique
    private void modifySlot(Slot slot) {
        // Only player inventory slots move, and in creative only while its inventory tab is open.
        if (!(slot != null && slot.container instanceof Inventory && isValidInventory())) return;

        SlotAccessor accessor = (SlotAccessor) slot;
        // Starts from the built y each time, so repeated calls never accumulate offsets.
        int y = accessor.get_original_y();

        if (StateManager.isFlipped()) {
            Pair<Integer, Integer> bounds = getHotbarBounds();
            int index = slot.getContainerSlot();
            // Bounds are exclusive: the hotbar is 0..8, on creative's inventory tab too.
            if (index > bounds.getFirst() && index < bounds.getSecond()) {
                // 22 pixels is the distance swapped so the hotbar and top inventory row trade
                // places on screen.
                y -= 22;
            } else if (index > 26 && index < 36) {
                y += 22;
            }
        }

        accessor.setY(y);
    }

    @Inject(method = "renderSlot", at = @At("HEAD"))
    private void onRenderSlot(GuiGraphics guiGraphics, Slot slot, CallbackInfo ci) {
        // Applied before both rendering and hit-testing so drawn and clickable positions agree.
        modifySlot(slot);
    }

    @Inject(method = "isHovering(Lnet/minecraft/world/inventory/Slot;DD)Z", at = @At("HEAD"))
    private void onIsHovering(Slot slot, double mouseX, double mouseY, CallbackInfoReturnable<Boolean> cir) {
        modifySlot(slot);
    }

    @ModifyArgs(method = "checkHotbarKeyPressed", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;slotClicked(Lnet/minecraft/world/inventory/Slot;IILnet/minecraft/world/inventory/ClickType;)V"))
    public void keypress(Args args) {
        // Unflipped, the vanilla key swap is left untouched.
        if (!StateManager.isFlipped()) return;

        Slot slot = args.get(0);
        int src = args.get(1);
        int dest = args.get(2);
        Inventory inventory = Minecraft.getInstance().player.getInventory();
        // The key's slot in the top inventory row, by its menu id; a menu without that row (or the
        // offhand key, 40) keeps the vanilla swap.
        OptionalInt row = menu.findSlot(inventory, dest + 27);
        if (row.isEmpty()) return;
        // The vanilla call is turned into a plain left pickup so it acts as the final click of a
        // pickup-place sequence.
        args.set(0, null);
        args.set(2, 0);
        args.set(3, ClickType.PICKUP);

        // Calculate the source and destination slot indices based on hotbar position
        int source, destination;

        // Over a hotbar slot, the number key targets the top inventory row instead.
        if (slot.container == inventory && slot.getContainerSlot() < 9) { // src is a hotbar slot id
            source = row.getAsInt(); // the top row slot of the key's hotbar slot
            destination = src;
        } else {
            source = src; // Inventory slot
            destination = row.getAsInt(); // the top row slot of the key's hotbar slot
        }

        // The pickups here, plus the rewritten vanilla call on source, move the stack and return
        // any carried item to source.
        slotClicked(null, source, 0, ClickType.PICKUP);

        if (source != destination) { // a second click on the same slot would undo the pickup
            slotClicked(null, destination, 0, ClickType.PICKUP);
        }

        args.set(1, source);
    }
}
