/*
 * Keeps a JSON-backed list of keys, one per server or singleplayer world, whose presence marks
 * that world as flipped. load reads the list from the config directory, isFlipped checks the
 * current world's key, and toggleFlipped adds or removes it and rewrites the whole file. The list
 * is shared static state, so calling toggleFlipped before load would overwrite the file with only
 * the in-memory entries.
 */
package com.bravovan.biggerhotbar.state;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_128;
import net.minecraft.class_148;
import net.minecraft.class_310;
import net.minecraft.class_5218;
import net.minecraft.class_642;

public class StateManager {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("bh_entries.json");
    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .create();
    /**
     * A list, not a set: toggling keeps each key at most once, but a hand-edited file may hold
     * duplicates, and remove drops only the first.
     */
    private static ArrayList<String> DATA = new ArrayList<>();

    public static void load() {
        if (!Files.exists(FILE)) {
            return;
        }
        try {
            String json = Files.readString(FILE);
            Type type = new TypeToken<ArrayList<String>>(){}.getType();
            ArrayList<String> loaded = GSON.fromJson(json, type);
            // Gson yields null for an empty file, so the current list is kept instead.
            if (loaded != null) {
                DATA = loaded;
            }
        } catch (IOException exc) {
            throw new class_148(class_128.method_560(exc, "Loading config file."));
        }
    }

    private static void save() {
        try {
            Files.writeString(FILE, GSON.toJson(DATA));
        } catch (IOException exc) {
            throw new class_148(class_128.method_560(exc, "Savinng config file."));
        }
    }

    // Server address when on a server, otherwise the singleplayer world's folder name.
    private static String getKey() {
        class_310 client = class_310.method_1551();
        class_642 info = client.method_1558();
        if (info != null) {
            return info.field_3761;
        }
        if (client.method_1542() && client.method_1576() != null) {
            return client.method_1576().method_27050(class_5218.field_24188).getParent().getFileName().toString();
        }
        // With no key, isFlipped reports false and toggleFlipped does nothing.
        return null;
    }

    public static boolean isFlipped() {
        String key = getKey();
        return key != null ? DATA.contains(key) : false;
    }

    public static void toggleFlipped() {
        String key = getKey();
        if (key != null) {
            if (DATA.contains(key)) {
                DATA.remove(key);
            } else {
                DATA.add(key);
            }
            // Every toggle rewrites the full list.
            save();
        }
    }
}
