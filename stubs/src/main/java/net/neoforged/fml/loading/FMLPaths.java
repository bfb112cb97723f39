// Stand-in for NeoForge's paths: config/ under the working directory.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        try {
            return Files.createDirectories(Path.of("config"));
        } catch (IOException exc) {
            throw new UncheckedIOException(exc);
        }
    }
}
