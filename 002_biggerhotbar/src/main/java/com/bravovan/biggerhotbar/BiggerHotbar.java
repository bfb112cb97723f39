/*
 * Loads the saved flip state on the client at startup. flipItems toggles that state, then sends
 * one swap click per column so that the hotbar and the inventory row above it trade contents.
 */
package com.bravovan.biggerhotbar;

import com.bravovan.biggerhotbar.state.StateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod(BiggerHotbar.MOD_ID)
public class BiggerHotbar {

    public static final String MOD_ID = "biggerhotbar";

    public BiggerHotbar() {

        // Only the client distribution loads the state.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            StateManager.load();
        }

    }

    public static void flipItems() {
        StateManager.toggleFlipped();
        final LocalPlayer player = Minecraft.getInstance().player;
        final MultiPlayerGameMode manager = Minecraft.getInstance().gameMode;
        if (player == null || manager == null) return;
        for (int i = 0; i < 9; i++ ) {
            // A SWAP click with button i exchanges the clicked slot with hotbar slot i, so i=0
            // trades menu slot 27 with hotbar slot 0.
            manager.handleInventoryMouseClick(
                player.inventoryMenu.containerId, getSlotID(i + 27), i, ClickType.SWAP, player
            );
        }
    }

    // Converts i to a valid playerslot ID
    // Hotbar from 36 to 45
    private static int getSlotID(final int i) {
        // Indices 27 to 35 are not below the hotbar size, so they pass through unchanged.
        return i < Inventory.getSelectionSize() ? i + 36 : i;
    }

}
