// Stand-in for the game's item stack (1.21.1): one item, or empty.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean isEmpty() {
        // The game also counts air or a count of zero or less as empty.
        return item == null;
    }

    @Override
    public String toString() {
        return String.valueOf(item);
    }
}
