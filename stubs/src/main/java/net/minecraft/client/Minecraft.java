// Stand-in for the Minecraft client (1.21.1), with the host's part: joining a server or a world.
package net.minecraft.client;

import java.nio.file.Path;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui();
    public LocalPlayer player;
    public MultiPlayerGameMode gameMode;
    private ServerData currentServer;
    private IntegratedServer singleplayerServer;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public ServerData getCurrentServer() {
        return currentServer;
    }

    public boolean isLocalServer() {
        return singleplayerServer != null;
    }

    public IntegratedServer getSingleplayerServer() {
        return singleplayerServer;
    }

    /** Joins the server at this address or opens this singleplayer world with a new player; with neither, leaves. */
    public void join(String address, String world) {
        currentServer = address == null ? null : new ServerData(address);
        singleplayerServer = world == null ? null : new IntegratedServer(Path.of("saves", world));
        boolean joined = address != null || world != null;
        player = joined ? new LocalPlayer() : null;
        gameMode = joined ? new MultiPlayerGameMode() : null;
    }
}
