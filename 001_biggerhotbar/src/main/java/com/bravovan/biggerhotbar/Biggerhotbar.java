/*
 * Loads saved state, then at the end of each client tick runs and removes every Runnable queued in
 * tickers, so other code can defer one-shot work. flipItems toggles the flipped state and issues
 * one swap for each key from 0 to 8 against inventory indices 27 to 35.
 */
package com.bravovan.biggerhotbar;

import com.bravovan.biggerhotbar.state.StateManager;

import java.util.ArrayList;
import java.util.Iterator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;

public class Biggerhotbar implements ClientModInitializer {
	public static ArrayList<Runnable> tickers = new ArrayList<>();

	@Override
	public void onInitializeClient() {
		StateManager.load();
		ClientTickEvents.END_CLIENT_TICK.register(
			(client) -> {
				Iterator<Runnable> i = tickers.iterator();
				while (i.hasNext()) {
					i.next().run();
					i.remove();
				}
			}
		);
	}

	public static void flipItems() {
		StateManager.toggleFlipped();
		class_746 player = class_310.method_1551().field_1724;
		class_636 manager = class_310.method_1551().field_1761;

		// The flipped state is toggled even when no player or manager exists to move items.
		if (player == null || manager == null) return;

		for (int i = 0; i < 9; i++) {
			manager.method_2906(player.field_7498.field_7763, getSlotID(i + 27), i, class_1713.field_7791, player);
		}
	}

	private static int getSlotID(int index) {
		// Only indices below method_7368() get the 36 offset; any other index passes through
		// unchanged.
		if (index < class_1661.method_7368()) return index + 36;
		return index;
	}
}
