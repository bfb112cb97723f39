// Stand-in for NeoForge's paths: config/ under the working directory.
package net.neoforged.fml.loading;

import java.nio.file.Path;

import stubs.Knot;

public enum FMLPaths {
    /**
     * NeoForge also defines GAMEDIR, MODSDIR and others; only CONFIGDIR exists here.
     */
    CONFIGDIR;

    public Path get() {
        return Knot.configDir();
    }
}
