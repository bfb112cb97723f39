/*
 * Remembers, across sessions, which servers and singleplayer worlds have the flipped setting on,
 * as a JSON array of keys in the config directory. load must run before queries, or the list
 * starts empty and the next toggle overwrites the file with only one key. The key is worked out
 * again on every call from the current connection. With no server or local world, isFlipped
 * returns false and toggleFlipped does nothing.
 */
package com.bravovan.biggerhotbar.state;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import net.minecraft.CrashReport;
import net.minecraft.ReportedException;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.fml.loading.FMLPaths;

public class StateManager {
    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("bh_entries.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Used as a set: toggling adds a key only when absent.
     */
    private static ArrayList<String> DATA = new ArrayList<>();

    public static void load() {
        if(Files.exists(FILE)) {
            try {
                var json = Files.readString(FILE);
                // The anonymous subclass keeps the generic type so Gson builds a list of strings.
                var type = new TypeToken<ArrayList<String>>() {
                }.getType();
                ArrayList<String> loaded = GSON.fromJson(json, type);
                // An empty file parses to null; keep the empty list in that case
                if (loaded != null) {
                    DATA = loaded;
                }
            } catch (IOException exc) {
                // A failed read crashes the game with a report instead of going on with an empty
                // list.
                throw new ReportedException(CrashReport.forThrowable(exc, "Loading config file."));
            }
        }
    }

    private static void save() {
        try {
            // Rewrites the whole file from the in-memory list each time.
            Files.writeString(FILE, GSON.toJson(DATA));
        } catch (IOException exc) {
            throw new ReportedException(CrashReport.forThrowable(exc, "Saving config file."));
        }
    }

    private static String getKey() {
        var client = Minecraft.getInstance();
        var info = client.getCurrentServer();

        if (info != null) {
            // A multiplayer connection is checked first and keyed by the server address.
            return info.ip;
        }

        // Singleplayer worlds are keyed by their save folder name
        if (client.isLocalServer() && client.getSingleplayerServer() != null) {
            // getParent steps back from the root path's last element, so the file name taken is
            // the world's save folder.
            return client.getSingleplayerServer().getWorldPath(LevelResource.ROOT).getParent().getFileName().toString();
        }

        return null;
    }

    public static boolean isFlipped() {
        var key = getKey();
        if (key != null) {
            return DATA.contains(key);
        }
        return false;
    }

    public static void toggleFlipped() {
        var key = getKey();
        if (key != null) {
            if (DATA.contains(key)) {
                DATA.remove(key);
            } else {
                DATA.add(key);
            }
            save();
        }
    }
}
