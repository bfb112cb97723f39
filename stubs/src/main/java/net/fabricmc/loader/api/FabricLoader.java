// Stand-in for Fabric Loader: the config directory and the entrypoints named in fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.Collections;
import java.util.function.Consumer;

import stubs.Knot;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Knot.configDir();
    }

    /** Creates each entrypoint that a mod's fabric.mod.json lists under this key and hands it to the invoker. */
    public <T> void invokeEntrypoints(String key, Class<T> type, Consumer<? super T> invoker) {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                try (InputStreamReader in = new InputStreamReader(url.openStream())) {
                    // A file without entrypoints or this key throws here, while Fabric Loader just
                    // passes over such a mod.
                    var entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
                    for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                        invoker.accept(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException exc) {
            throw new IllegalStateException(exc);
        }
    }
}
