// Stand-in for the client's game mode (1.21.1): applies each click to the open menu and records it as sent.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;

public class MultiPlayerGameMode {
    public final List<String> sent = new ArrayList<>();

    public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType type, Player player) {
        if (containerId == player.containerMenu.containerId) {
            player.containerMenu.clicked(slotId, button, type, player);
            sent.add(slotId + " " + button + " " + type);
        }
    }
}
