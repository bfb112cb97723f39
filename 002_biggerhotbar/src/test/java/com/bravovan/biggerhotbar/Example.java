package com.bravovan.biggerhotbar;

import com.bravovan.biggerhotbar.state.StateManager;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Does the host's part under stubs.Knot: constructs the mod as NeoForge does, opens a world, renders the HUD,
 * scrolls past slot 8, renders again, opens the inventory screen and scrolls back.
 */
public class Example {
    public static void main(final String[] args) {
        // Construction alone starts the mod and reads the saved list.
        new BiggerHotbar();
        final Player player = openWorld("example");
        System.out.println("HUD: " + hud());
        // A scroll of -1 from slot 8 wraps to 0 and flips the rows.
        player.getInventory().selected = 8;
        new MouseHandler().onScroll(0, 0, -1);
        System.out.println("Scrolled past slot 8 to slot " + player.getInventory().selected + ", flipped: " + StateManager.isFlipped());
        System.out.println("HUD: " + hud());
        final GuiGraphics screen = new GuiGraphics();
        new AbstractContainerScreen(player.inventoryMenu).render(screen, 0, 0, 0);
        System.out.println("Inventory screen: " + screen.draws);
        new MouseHandler().onScroll(0, 0, 1);
        System.out.println("Scrolled back past slot 0 to slot " + player.getInventory().selected + ", flipped: " + StateManager.isFlipped());
    }

    /** Opens a singleplayer world with hotbar0-8 in the hotbar and row0-8 in inventory slots 27-35. */
    static Player openWorld(final String name) {
        // With no server address, the world name is the key for the saved state.
        Minecraft.getInstance().join(null, name);
        final Inventory inventory = Minecraft.getInstance().player.getInventory();
        // A distinct name per slot makes any trade between slots 0-8 and 27-35 show up in the item
        // strings.
        for (int i = 0; i < 9; i++) {
            inventory.setItem(i, stack("hotbar" + i));
            inventory.setItem(27 + i, stack("row" + i));
        }
        return Minecraft.getInstance().player;
    }

    static ItemStack stack(final String item) {
        return new ItemStack(new Item(item));
    }

    static List<String> hud() {
        final GuiGraphics guiGraphics = new GuiGraphics();
        // Only the hotbar is drawn; the draws are collected as strings for comparison.
        Minecraft.getInstance().gui.renderItemHotbar(guiGraphics, null);
        return guiGraphics.draws;
    }
}
