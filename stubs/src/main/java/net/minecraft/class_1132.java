// Stand-in for the game's integrated server: the world's save folder.
package net.minecraft;

import java.nio.file.Path;

public class class_1132 {
    private final Path directory;

    public class_1132(Path directory) {
        this.directory = directory;
    }

    public Path method_27050(class_5218 path) {
        return directory.resolve(path.relativePath());
    }
}
