// Stand-in for the game's container screen (1.21.1).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public class AbstractContainerScreen {
    protected final AbstractContainerMenu menu;
    public Slot hoveredSlot;

    public AbstractContainerScreen(AbstractContainerMenu menu) {
        this.menu = menu;
    }

    /** Draws each slot and hovers the one under the mouse. */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        hoveredSlot = null;
        for (Slot slot : menu.slots) {
            renderSlot(guiGraphics, slot);
            if (isHovering(slot, mouseX, mouseY)) {
                hoveredSlot = slot;
            }
        }
    }

    protected void renderSlot(GuiGraphics guiGraphics, Slot slot) {
        guiGraphics.renderItem(slot.getItem(), slot.x, slot.y);
    }

    protected boolean isHovering(Slot slot, double mouseX, double mouseY) {
        // The game subtracts the screen's position and adds a one-pixel margin; this stub does
        // neither.
        return mouseX >= slot.x && mouseX < slot.x + 16 && mouseY >= slot.y && mouseY < slot.y + 16;
    }

    /** F swaps the hovered slot with the offhand, 1-9 with that hotbar slot. */
    public boolean checkHotbarKeyPressed(int keyCode, int scanCode) {
        if (hoveredSlot == null) {
            return false;
        }
        // The game matches key bindings and needs an empty carried stack; here raw key codes are
        // compared.
        if (keyCode == 'F') {
            slotClicked(hoveredSlot, hoveredSlot.index, 40, ClickType.SWAP);
            return true;
        }
        if (keyCode < '1' || keyCode > '9') {
            return false;
        }
        slotClicked(hoveredSlot, hoveredSlot.index, keyCode - '1', ClickType.SWAP);
        return true;
    }

    protected void slotClicked(Slot slot, int slotId, int mouseButton, ClickType type) {
        if (slot != null) {
            slotId = slot.index;
        }
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.gameMode.handleInventoryMouseClick(menu.containerId, slotId, mouseButton, type, minecraft.player);
    }
}
