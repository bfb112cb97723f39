// Stand-in for the Minecraft client (MinecraftClient), with the host's part: joining a server or a world.
package net.minecraft;

import java.nio.file.Path;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_329 field_1705 = new class_329();
    public class_746 field_1724;
    public class_636 field_1761;
    private class_642 server;
    private class_1132 integratedServer;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_642 method_1558() {
        return server;
    }

    public boolean method_1542() {
        return integratedServer != null;
    }

    public class_1132 method_1576() {
        return integratedServer;
    }

    /** Joins the server at this address or opens this singleplayer world with a new player; with neither, leaves. */
    public void join(String address, String world) {
        server = address == null ? null : new class_642(address);
        integratedServer = world == null ? null : new class_1132(Path.of("saves", world));
        boolean joined = address != null || world != null;
        field_1724 = joined ? new class_746() : null;
        field_1761 = joined ? new class_636() : null;
    }

    public void method_1574() {
        // Only END_CLIENT_TICK fires here; with Fabric API the game's tick also fires
        // START_CLIENT_TICK first.
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }
}
