/*
 * Tests how a flip trades the hotbar with the top main row (slots 27-35) inside container screens.
 * It covers where the two rows are drawn and hit-tested, what number keys do, and where stacks set
 * by the server or moved by shift-clicks end up. focus renders with the mouse just inside a slot's
 * corner and reads back the id of the focused slot. In the player's screen, the top row is at y
 * 120 and the hotbar is at y 142, and ids 36-44 are hotbar slots 0-8.
 */
package com.bravovan.biggerhotbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravovan.biggerhotbar.state.StateManager;

import java.io.IOException;
import java.util.List;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScreenTest {
	@BeforeAll
	static void start() throws IOException {
		BiggerhotbarTest.start("[]");
	}

	/** Renders the screen with the mouse over (x, y) and returns the id of the slot it focused. */
	static int focus(class_465 screen, int x, int y) {
		screen.method_25394(new class_332(), x + 1, y + 1, 0);
		return screen.field_2787.field_7874;
	}

	@Test
	void flippedScreenTradesHotbarAndTopRowInDrawAndHitTest() {
		class_746 player = Example.openWorld("screen");
		class_465 screen = new class_465(player.field_7498);
		assertEquals(27, focus(screen, 8, 120));
		StateManager.toggleFlipped();
		class_332 context = new class_332();
		screen.method_25394(context, 0, 0, 0);
		// Flipped, hotbar0 is drawn at y 120, where the top row was, and row0 at y 142.
		assertTrue(context.draws.containsAll(List.of("hotbar0 8 120", "row0 8 142")));
		// Hit tests follow the drawing: y 120 now focuses hotbar id 36, and y 142 focuses top-row
		// id 27.
		assertEquals(36, focus(screen, 8, 120));
		assertEquals(27, focus(screen, 8, 142));

		class_1707 chest = new class_1707(1, player.method_31548(), new class_1277(27));
		chest.method_7611(0).method_7673(Example.stack("chest0"));
		assertEquals(0, focus(new class_465(chest), 8, 18));

		// The creative screen flips only on its inventory tab.
		assertEquals(36, focus(new class_481(player), 8, 120));
		class_481 otherTab = new class_481(player);
		otherTab.inventoryTab = false;
		assertEquals(27, focus(otherTab, 8, 120));

		StateManager.toggleFlipped();
		assertEquals(27, focus(screen, 8, 120));
	}

	@Test
	void numberKeyWhileFlippedTradesWithTopRowByPickups() {
		class_746 player = Example.openWorld("keys");
		class_1661 inventory = player.method_31548();
		class_636 manager = class_310.method_1551().field_1761;
		inventory.method_5447(10, Example.stack("main10"));
		class_465 screen = new class_465(player.field_7498);
		// (26, 84) is main slot 10. Unflipped, key '2' swaps it directly with hotbar slot 1.
		focus(screen, 26, 84);
		screen.method_2384('2', 0);
		assertEquals("hotbar1 main10", inventory.method_5438(10) + " " + inventory.method_5438(1));

		StateManager.toggleFlipped();
		manager.sent.clear();
		focus(screen, 26, 84);
		screen.method_2384('2', 0);
		// Flipped, the key trades with top-row slot 28 instead, in three pickups: take from 10,
		// drop into 28 while taking its stack, then put that stack in 10.
		assertEquals(List.of("10 0 field_7790", "28 0 field_7790", "10 0 field_7790"), manager.sent);
		assertEquals("row1 hotbar1", inventory.method_5438(10) + " " + inventory.method_5438(28));

		// (44, 120) now focuses hotbar slot 2, and key '2' trades it with 28: 28 gets hotbar2, and
		// slot 2 gets the hotbar1 that was in 28.
		assertEquals(38, focus(screen, 44, 120));
		screen.method_2384('2', 0);
		assertEquals("hotbar2 hotbar1", inventory.method_5438(28) + " " + inventory.method_5438(2));

		manager.sent.clear();
		// (26, 142) focuses 28 itself, so the trade is with its own slot: two pickups that leave
		// it as it was.
		assertEquals(28, focus(screen, 26, 142));
		screen.method_2384('2', 0);
		assertEquals(List.of("28 0 field_7790", "28 0 field_7790"), manager.sent);
		assertEquals("hotbar2", inventory.method_5438(28).toString());

		// Setting field_7512 makes the chest the open handler. There, hotbar slot 2 is id 56, and
		// both trades still go through 28, ending at hotbar2, hotbar1 and row1.
		class_465 chest = new class_465(player.field_7512 = new class_1707(1, inventory, new class_1277(27)));
		focus(chest, 26, 84);
		chest.method_2384('2', 0);
		assertEquals(56, focus(chest, 44, 120));
		chest.method_2384('2', 0);
		assertEquals("hotbar2 hotbar1 row1", inventory.method_5438(10) + " " + inventory.method_5438(28) + " " + inventory.method_5438(2));
	}

	@Test
	void serverStackInMainOrEmptyFlippedHotbarIsMovedToFirstEmptyTopRowSlot() {
		class_746 player = Example.openWorld("updates");
		class_1661 inventory = player.method_31548();
		class_636 manager = class_310.method_1551().field_1761;
		inventory.method_5447(30, class_1799.field_8037);
		player.field_7498.method_7619(12, 0, Example.stack("sent"));
		// Even unflipped, a stack the server sets in main slot 12 is moved by two pickups to 30,
		// the only empty top-row slot.
		assertEquals(List.of("12 0 field_7790", "30 0 field_7790"), manager.sent);

		manager.sent.clear();
		inventory.method_5447(1, class_1799.field_8037);
		inventory.method_5447(3, class_1799.field_8037);
		player.field_7498.method_7619(37, 0, Example.stack("sent"));
		// Unflipped, a stack set in an empty hotbar slot (id 37 is slot 1) stays where it is.
		assertEquals(List.of(), manager.sent);
		StateManager.toggleFlipped();
		player.field_7498.method_7619(38, 0, Example.stack("sent"));
		// Flipped, id 38 (slot 2) was not empty, so nothing moves. Id 39 (slot 3) was empty, so
		// its stack goes on to 30.
		assertEquals(List.of(), manager.sent);
		player.field_7498.method_7619(39, 0, Example.stack("sent"));
		assertEquals(List.of("39 0 field_7790", "30 0 field_7790"), manager.sent);

		manager.sent.clear();
		inventory.method_5447(30, Example.stack("full"));
		player.field_7498.method_7619(12, 0, Example.stack("sent"));
		// With every top-row slot full there is nowhere to move, so no clicks are sent.
		assertEquals(List.of(), manager.sent);
	}

	@Test
	void chestShiftClickIntoHotbarMovesToHighestFreeTopRowSlotAtTickEnd() {
		class_746 player = Example.openWorld("chest");
		class_1661 inventory = player.method_31548();
		class_1707 chest = new class_1707(1, inventory, new class_1277(27));
		player.field_7512 = chest;
		inventory.method_5447(8, class_1799.field_8037);
		inventory.method_5447(33, class_1799.field_8037);
		inventory.method_5447(35, class_1799.field_8037);
		chest.method_7611(0).method_7673(Example.stack("moved"));
		// The shift-click first lands in hotbar slot 8. At the next tick end it moves to 35, the
		// higher of the free top-row slots 33 and 35.
		class_310.method_1551().field_1761.method_2906(1, 0, 0, class_1713.field_7794, player);
		assertEquals("moved", inventory.method_5438(8).toString());
		class_310.method_1551().method_1574();
		assertEquals("null moved", inventory.method_5438(8) + " " + inventory.method_5438(35));

		// Flipped, a shift-clicked stack stays in slot 8.
		StateManager.toggleFlipped();
		chest.method_7611(1).method_7673(Example.stack("kept"));
		class_310.method_1551().field_1761.method_2906(1, 1, 0, class_1713.field_7794, player);
		class_310.method_1551().method_1574();
		assertEquals("kept", inventory.method_5438(8).toString());

		StateManager.toggleFlipped();
		chest.method_7611(2).method_7673(Example.stack("landed"));
		class_310.method_1551().field_1761.method_2906(1, 2, 0, class_1713.field_7794, player);
		class_310.method_1551().method_1574();
		// Unflipped again, 35 is taken, so this stack ends in 33.
		assertEquals("landed", inventory.method_5438(33).toString());

		// The stack of a player other than the client's stays where the quick move put it, in slot
		// 8.
		class_1657 server = new class_1657();
		class_1707 served = new class_1707(1, server.method_31548(), new class_1277(27));
		server.field_7512 = served;
		served.method_7611(0).method_7673(Example.stack("served"));
		served.method_7601(server, 0);
		class_310.method_1551().method_1574();
		assertEquals("served", server.method_31548().method_5438(8).toString());
	}
}
