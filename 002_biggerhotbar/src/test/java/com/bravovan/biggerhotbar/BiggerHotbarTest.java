package com.bravovan.biggerhotbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravovan.biggerhotbar.state.StateManager;
import com.moulberry.axiom.buildertools.BuilderToolManager;
import com.moulberry.axiom.hooks.ScreenRenderHook;
import com.moulberry.axiom.screen.SwitchBuilderToolScreen;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.ReportedException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BiggerHotbarTest {
    static final Path FILE = Path.of("config", "bh_entries.json");

    @BeforeAll
    static void constructModOverSavedList() throws IOException {
        // Files.writeString fails if the config folder is missing.
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "[\"started\"]");
        // Constructing the mod loads the list just written. This runs once for the whole class.
        new BiggerHotbar();
    }

    /** Renders the screen with the mouse over (x, y) and returns the id of the slot it hovered. */
    static int hover(final AbstractContainerScreen screen, final int x, final int y) {
        screen.render(new GuiGraphics(), x + 1, y + 1, 0);
        return screen.hoveredSlot.index;
    }

    @Test
    void startLoadsSavedList() {
        Example.openWorld("started");
        // "started" is in the saved list, so this world opens flipped.
        assertTrue(StateManager.isFlipped());
    }

    @Test
    void hudShowsBothRowsAndTradesThemWhenFlipped() {
        Example.openWorld("hud").getInventory().selected = 1;
        List<String> draws = Example.hud();
        // 18 slots of 20 pixels plus a 2-pixel border make 362. Items start at x 21, so hotbar8 is
        // at 21 + 8 × 20 = 181 and row0 at 21 + 9 × 20 = 201.
        assertEquals("biggerhotbar:hotbar 18 278 362 22", draws.get(0));
        assertEquals("minecraft:hud/hotbar_selection 37 277 24 23", draws.get(1));
        assertTrue(draws.containsAll(List.of("hotbar0 21 281", "hotbar8 181 281", "row0 201 281", "row8 361 281")));

        StateManager.toggleFlipped();
        draws = Example.hud();
        // The frame for slot 1 moves nine slots right, from 37 to 37 + 180 = 217.
        assertEquals("minecraft:hud/hotbar_selection 217 277 24 23", draws.get(1));
        assertTrue(draws.containsAll(List.of("row0 21 281", "row8 181 281", "hotbar0 201 281", "hotbar8 361 281")));
    }

    @Test
    void scrollPastEitherEndFlipsSavesAndSwapsRows() throws IOException {
        final Inventory inventory = Example.openWorld("scroll").getInventory();
        inventory.selected = 8;
        // A vertical -1 from slot 8 wraps to 0, which flips the rows and saves this world's key.
        new MouseHandler().onScroll(0, 0, -1);
        assertTrue(StateManager.isFlipped());
        assertTrue(Files.readString(FILE).contains("\"scroll\""));
        assertEquals("row0 hotbar0 row8 hotbar8", inventory.getItem(0) + " " + inventory.getItem(27) + " " + inventory.getItem(8) + " " + inventory.getItem(35));
        // One swap click per column, nine in all; the first trades slot 27 with hotbar button 0.
        assertEquals("27 0 SWAP", Minecraft.getInstance().gameMode.sent.get(0));
        assertEquals(9, Minecraft.getInstance().gameMode.sent.size());

        new MouseHandler().onScroll(0, 0, 1);
        assertFalse(StateManager.isFlipped());
        assertEquals("hotbar0 row0", inventory.getItem(0) + " " + inventory.getItem(27));

        // From 8, +1 only moves to 7 without wrapping, so nothing flips.
        new MouseHandler().onScroll(0, 0, 1);
        assertEquals(7, inventory.selected);
        assertFalse(StateManager.isFlipped());
    }

    @Test
    void flippedScreenTradesHotbarAndTopRowInDrawAndHover() {
        final Player player = Example.openWorld("screen");
        final AbstractContainerScreen screen = new AbstractContainerScreen(player.inventoryMenu);
        assertEquals(27, hover(screen, 8, 120));
        StateManager.toggleFlipped();
        final GuiGraphics guiGraphics = new GuiGraphics();
        screen.render(guiGraphics, 0, 0, 0);
        assertTrue(guiGraphics.draws.containsAll(List.of("hotbar0 8 120", "row0 8 142")));
        // Hit tests follow the drawing: y 120 now hovers hotbar id 36, and y 142 hovers top-row id
        // 27.
        assertEquals(36, hover(screen, 8, 120));
        assertEquals(27, hover(screen, 8, 142));

        // The creative screen flips only on its inventory tab.
        assertEquals(36, hover(new CreativeModeInventoryScreen(player), 8, 120));
        final CreativeModeInventoryScreen otherTab = new CreativeModeInventoryScreen(player);
        otherTab.inventoryTab = false;
        assertEquals(27, hover(otherTab, 8, 120));

        StateManager.toggleFlipped();
        assertEquals(27, hover(screen, 8, 120));
    }

    @Test
    void numberKeyWhileFlippedTradesWithTopRowByPickups() {
        final Player player = Example.openWorld("keys");
        final Inventory inventory = player.getInventory();
        inventory.setItem(10, Example.stack("main10"));
        final AbstractContainerScreen screen = new AbstractContainerScreen(player.inventoryMenu);
        StateManager.toggleFlipped();
        hover(screen, 26, 84);
        screen.checkHotbarKeyPressed('2', 0);
        // Flipped, key '2' over main slot 10 trades with top-row slot 28, not hotbar slot 1, in
        // three pickups: take from 10, drop into 28 while taking its stack, then put that stack in
        // 10.
        assertEquals(List.of("10 0 PICKUP", "28 0 PICKUP", "10 0 PICKUP"), Minecraft.getInstance().gameMode.sent);
        assertEquals("row1 main10", inventory.getItem(10) + " " + inventory.getItem(28));

        // (44, 120) hovers hotbar slot 2, drawn in the top row's place; key '2' trades it with 28.
        assertEquals(38, hover(screen, 44, 120));
        screen.checkHotbarKeyPressed('2', 0);
        assertEquals("hotbar2 main10", inventory.getItem(28) + " " + inventory.getItem(2));

        // Assigning containerMenu makes the chest the open menu. There, main slot 10 is at (26,
        // 84) and hotbar slot 2 is id 56.
        final AbstractContainerScreen chest = new AbstractContainerScreen(player.containerMenu = new AbstractContainerMenu(1, new SimpleContainer(27), inventory));
        hover(chest, 26, 84);
        chest.checkHotbarKeyPressed('2', 0);
        assertEquals(56, hover(chest, 44, 120));
        chest.checkHotbarKeyPressed('2', 0);
        hover(chest, 62, 84);
        chest.checkHotbarKeyPressed('F', 0);
        // Both '2' presses in the chest trade through 28. Slot 12 was never filled, and the 'F'
        // press over it still leaves it empty.
        assertEquals("hotbar2 main10 row1 null", inventory.getItem(10) + " " + inventory.getItem(28) + " " + inventory.getItem(2) + " " + inventory.getItem(12));
    }

    @Test
    void stateIsKeyedByServerAddressElseWorldFolder() throws IOException {
        Minecraft.getInstance().join("localhost:25565", null);
        StateManager.toggleFlipped();
        assertTrue(Files.readString(FILE).contains("\"localhost:25565\""));
        Example.openWorld("keyed");
        // A world name is a key apart from the address just flipped.
        assertFalse(StateManager.isFlipped());
        Minecraft.getInstance().join("localhost:25565", null);
        assertTrue(StateManager.isFlipped());

        // With neither an address nor a world folder there is no key, so flipItems leaves the
        // state unflipped.
        Minecraft.getInstance().join(null, null);
        BiggerHotbar.flipItems();
        assertFalse(StateManager.isFlipped());

        // A byte that is not valid JSON makes load throw the game's crash exception. "[]" is
        // written back so later runs can read the file.
        Files.write(FILE, new byte[] {(byte) 0xff});
        assertThrows(ReportedException.class, StateManager::load);
        Files.writeString(FILE, "[]");
    }

    @Test
    void axiomToolBarsAreDrawnClearOfTheWideHotbar() {
        final GuiGraphics guiGraphics = new GuiGraphics();
        ScreenRenderHook.renderHotbar(guiGraphics);
        SwitchBuilderToolScreen.extractRenderState(guiGraphics);
        // All five sprites keep their offsets from one another (tool at +10, builder tool at +7,
        // selection at +10) but start at x 382, just right of the wide hotbar's edge at 18 + 362 =
        // 380. Their y values, 277 = 300 - 23 and 240 = 300 - 60, are what the stubs compute for a
        // GUI height of 300.
        assertEquals(List.of("axiom:tool_slot 382 277 29 24", "axiom:tool 392 281 16 16", "axiom:builder_tools 382 240 62 22",
            "axiom:builder_tool 389 243 16 16", "axiom:builder_tool_selection 392 239 24 24"), guiGraphics.draws);
    }

    @Test
    void axiomLeavesTheRowFlippingWrapToTheMod() {
        Example.openWorld("axiom");
        // Unflipped, the wrap from 8 to 0 is the one that flips the rows. Axiom's scroll therefore
        // returns -1 instead of the stub's 8, and does so again on a second try.
        assertEquals(-1, BuilderToolManager.scroll(8, 0, -1));
        assertEquals(-1, BuilderToolManager.scroll(8, 0, -1));
        // The wrap the other way does not flip, so Axiom handles it and keeps slot 0.
        assertEquals(0, BuilderToolManager.scroll(0, 8, 1));
        StateManager.toggleFlipped();
        // Clears the tool slot that the previous call activated.
        BuilderToolManager.setToolSlotActive(false);
        // Flipped, the wrap from 0 to 8 is the one that flips back, so it is left to the mod.
        assertEquals(-1, BuilderToolManager.scroll(0, 8, 1));
        // The other wrap goes to Axiom, which activates its tool slot.
        assertEquals(8, BuilderToolManager.scroll(8, 0, -1));
        // With the tool slot active, Axiom keeps even the wrap from 0 to 8.
        assertEquals(0, BuilderToolManager.scroll(0, 8, 1));
    }
}
