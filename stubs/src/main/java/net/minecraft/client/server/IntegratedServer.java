// Stand-in for the game's integrated server (1.21.1): the world's save folder.
package net.minecraft.client.server;

import java.nio.file.Path;

import net.minecraft.world.level.storage.LevelResource;

public class IntegratedServer {
    private final Path directory;

    public IntegratedServer(Path directory) {
        this.directory = directory;
    }

    public Path getWorldPath(LevelResource resource) {
        return directory.resolve(resource.id());
    }
}
