package com.bravovan.biggerhotbar;

import com.bravovan.biggerhotbar.state.StateManager;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_746;

/**
 * Does the host's part under stubs.Knot: starts the mod as Fabric does, opens a world, renders the HUD,
 * scrolls past slot 8, renders again, opens the inventory screen and scrolls back.
 */
public class Example {
	/**
	 * This runs the mod's whole flow once and prints the draws and states instead of asserting
	 * them.
	 */
	public static void main(String[] args) {
		FabricLoader.getInstance().invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
		class_746 player = openWorld("example");
		System.out.println("HUD: " + hud());
		player.method_31548().method_61496(8);
		// A scroll of -1 from slot 8 wraps to slot 0 and flips the rows.
		new class_312().method_1598(0, 0, -1);
		System.out.println("Scrolled past slot 8 to slot " + player.method_31548().method_67532() + ", flipped: " + StateManager.isFlipped());
		System.out.println("HUD: " + hud());
		class_332 screen = new class_332();
		new class_465(player.field_7498).method_25394(screen, 0, 0, 0);
		System.out.println("Inventory screen: " + screen.draws);
		new class_312().method_1598(0, 0, 1);
		System.out.println("Scrolled back past slot 0 to slot " + player.method_31548().method_67532() + ", flipped: " + StateManager.isFlipped());
	}

	/** Opens a singleplayer world with hotbar0-8 in the hotbar and row0-8 in inventory slots 27-35. */
	static class_746 openWorld(String name) {
		// With no server address, the world name is the key for the saved state.
		class_310.method_1551().join(null, name);
		class_1661 inventory = class_310.method_1551().field_1724.method_31548();
		// A distinct name per slot makes any trade between slots 0-8 and 27-35 show up in the item
		// strings.
		for (int i = 0; i < 9; i++) {
			inventory.method_5447(i, stack("hotbar" + i));
			inventory.method_5447(27 + i, stack("row" + i));
		}
		return class_310.method_1551().field_1724;
	}

	static class_1799 stack(String item) {
		return new class_1799(new class_1792(item));
	}

	static List<String> hud() {
		class_332 context = new class_332();
		class_310.method_1551().field_1705.method_1759(context, null);
		return context.draws;
	}
}
