package com.bravovan.biggerhotbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravovan.biggerhotbar.state.StateManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_148;
import net.minecraft.class_1661;
import net.minecraft.class_310;
import net.minecraft.class_312;

import org.junit.jupiter.api.Test;

class BiggerhotbarTest {
	static final Path FILE = Path.of("config", "bh_entries.json");

	/** Starts the mod as Fabric does, over this saved list. */
	static void start(String saved) throws IOException {
		// Files.writeString fails if the config folder does not exist yet.
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, saved);
		FabricLoader.getInstance().invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
	}

	@Test
	void startLoadsSavedListAndRunsEachTickerAtOneTickEnd() throws IOException {
		start("[\"started\"]");
		Example.openWorld("started");
		// "started" is in the saved list, so this world opens flipped.
		assertTrue(StateManager.isFlipped());

		List<String> ran = new ArrayList<>();
		Biggerhotbar.tickers.add(() -> ran.add("ran"));
		// method_1574 runs one client tick. After two ticks the ticker has run only once, so a
		// ticker is dropped after its first run.
		class_310.method_1551().method_1574();
		class_310.method_1551().method_1574();
		assertEquals(List.of("ran"), ran);
	}

	@Test
	void hudShowsBothRowsAndTradesThemWhenFlipped() {
		Example.openWorld("hud").method_31548().method_61496(1);
		List<String> draws = Example.hud();
		// The hotbar is 18 slots of 20 pixels plus a 2-pixel border, which makes 362. Items start
		// at x 21, so hotbar8 is at 21 + 8 × 20 = 181 and row0 at 21 + 9 × 20 = 201.
		assertEquals("biggerhotbar:hotbar 18 278 362 22", draws.get(0));
		assertEquals("minecraft:hud/hotbar_selection 37 277 24 23", draws.get(1));
		assertTrue(draws.containsAll(List.of("hotbar0 21 281", "hotbar8 181 281", "row0 201 281", "row8 361 281")));

		StateManager.toggleFlipped();
		draws = Example.hud();
		// Flipped, the frame for slot 1 moves nine slots right, 37 + 9 × 20 = 217, onto the hotbar
		// items that now sit there.
		assertEquals("minecraft:hud/hotbar_selection 217 277 24 23", draws.get(1));
		assertTrue(draws.containsAll(List.of("row0 21 281", "row8 181 281", "hotbar0 201 281", "hotbar8 361 281")));
	}

	@Test
	void scrollPastEitherEndFlipsSavesAndSwapsRows() throws IOException {
		class_1661 inventory = Example.openWorld("scroll").method_31548();
		inventory.method_61496(8);
		// A vertical -1 from slot 8 wraps to 0; the scroll mixin sees old 8 and new 0, and flips.
		new class_312().method_1598(0, 0, -1);
		assertTrue(StateManager.isFlipped());
		assertTrue(Files.readString(FILE).contains("\"scroll\""));
		assertEquals("row0 hotbar0 row8 hotbar8", inventory.method_5438(0) + " " + inventory.method_5438(27) + " " + inventory.method_5438(8) + " " + inventory.method_5438(35));
		// One swap click per column, nine in all; the first trades slot 27 with hotbar button 0.
		assertEquals("27 0 field_7791", class_310.method_1551().field_1761.sent.get(0));
		assertEquals(9, class_310.method_1551().field_1761.sent.size());

		new class_312().method_1598(0, 0, 1);
		assertFalse(StateManager.isFlipped());
		assertEquals("hotbar0 row0", inventory.method_5438(0) + " " + inventory.method_5438(27));

		// From slot 8, +1 only moves to 7, so nothing wraps and nothing flips.
		new class_312().method_1598(0, 0, 1);
		assertEquals(7, inventory.method_67532());
		assertFalse(StateManager.isFlipped());
	}

	@Test
	void stateIsKeyedByServerAddressElseWorldFolder() throws IOException {
		class_310.method_1551().join("localhost:25565", null);
		StateManager.toggleFlipped();
		assertTrue(Files.readString(FILE).contains("\"localhost:25565\""));
		Example.openWorld("keyed");
		assertFalse(StateManager.isFlipped());
		class_310.method_1551().join("localhost:25565", null);
		assertTrue(StateManager.isFlipped());

		// With neither an address nor a world folder there is no key, so a flip does nothing and
		// the file is not rewritten.
		class_310.method_1551().join(null, null);
		String saved = Files.readString(FILE);
		Biggerhotbar.flipItems();
		assertFalse(StateManager.isFlipped());
		assertEquals(saved, Files.readString(FILE));
	}

	@Test
	void emptyFileKeepsListAndUnreadableFileCrashes() throws IOException {
		Example.openWorld("kept");
		StateManager.toggleFlipped();
		Files.writeString(FILE, "");
		StateManager.load();
		assertTrue(StateManager.isFlipped());

		// A byte that is not valid JSON makes load throw the game's crash exception. Writing "[]"
		// afterwards leaves a readable file for later runs.
		Files.write(FILE, new byte[] {(byte) 0xff});
		assertThrows(class_148.class, StateManager::load);
		Files.writeString(FILE, "[]");
	}
}
