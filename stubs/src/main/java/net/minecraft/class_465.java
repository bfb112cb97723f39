// Stand-in for the game's handled (inventory) screen.
package net.minecraft;

public class class_465 {
    protected final class_1703 field_2797;
    public class_1735 field_2787;

    public class_465(class_1703 handler) {
        field_2797 = handler;
    }

    /** Draws each slot and focuses the one under the mouse. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        field_2787 = null;
        for (class_1735 slot : field_2797.field_7761) {
            method_2385(context, slot);
            if (method_2387(slot, mouseX, mouseY)) {
                field_2787 = slot;
            }
        }
    }

    protected void method_2385(class_332 context, class_1735 slot) {
        context.method_51427(slot.method_7677(), slot.field_7873, slot.field_7872);
    }

    protected boolean method_2387(class_1735 slot, double x, double y) {
        // Unlike the game, no screen offset and no one-pixel margin are applied.
        return x >= slot.field_7873 && x < slot.field_7873 + 16 && y >= slot.field_7872 && y < slot.field_7872 + 16;
    }

    /** F swaps the focused slot with the offhand, 1-9 with that hotbar slot. */
    public boolean method_2384(int keyCode, int scanCode) {
        if (field_2787 == null) {
            return false;
        }
        // The game matches key bindings and needs an empty cursor; here raw key codes are
        // compared.
        if (keyCode == 'F') {
            method_2383(field_2787, field_2787.field_7874, 40, class_1713.field_7791);
            return true;
        }
        if (keyCode >= '1' && keyCode <= '9') {
            method_2383(field_2787, field_2787.field_7874, keyCode - '1', class_1713.field_7791);
            return true;
        }
        return false;
    }

    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 action) {
        if (slot != null) {
            slotId = slot.field_7874;
        }
        class_310 client = class_310.method_1551();
        client.field_1761.method_2906(field_2797.field_7763, slotId, button, action, client.field_1724);
    }
}
