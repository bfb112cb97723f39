// Stand-in for the game's menu (1.21.1): the top container's slots, then with a player the main inventory
// (9-35) and the hotbar (0-8), so the player's own menu has vanilla's ids 9-35 and 36-44.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();
    private ItemStack carried = ItemStack.EMPTY;

    public AbstractContainerMenu(int containerId, Container top, Inventory player) {
        this.containerId = containerId;
        for (int i = 0; i < top.getContainerSize(); i++) {
            addSlot(new Slot(top, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        for (int i = 9; player != null && i < 45; i++) {
            addSlot(new Slot(player, i % 36, 8 + i % 9 * 18, i < 36 ? 66 + i / 9 * 18 : 142));
        }
    }

    public void addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
    }

    public Slot getSlot(int id) {
        return slots.get(id);
    }

    public OptionalInt findSlot(Container container, int slot) {
        for (Slot candidate : slots) {
            if (candidate.container == container && candidate.getContainerSlot() == slot) {
                return OptionalInt.of(candidate.index);
            }
        }
        return OptionalInt.empty();
    }

    /** SWAP trades the slot with hotbar slot button, PICKUP with the carried stack. */
    public void clicked(int id, int button, ClickType type, Player player) {
        Slot slot = getSlot(id);
        ItemStack stack = slot.getItem();
        if (type == ClickType.SWAP) {
            slot.set(player.getInventory().getItem(button));
            player.getInventory().setItem(button, stack);
        } else {
            // Any non-SWAP type acts as PICKUP here, button ignored; the game's PICKUP with button
            // 1 splits a stack.
            slot.set(carried);
            carried = stack;
        }
    }
}
