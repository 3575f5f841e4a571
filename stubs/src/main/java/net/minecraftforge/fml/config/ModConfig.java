// Stand-in for Forge's ModConfig (host): only what allayplus calls.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ModConfig {
    private final Type type;
    private final String fileName;

    /**
     * Unlike Forge's config, this one keeps no spec or owning mod.
     */
    public ModConfig(Type type, String fileName) {
        this.type = type;
        this.fileName = fileName;
    }

    public Type getType() {
        return type;
    }

    /** Writes the file into the folder: the stand-in's specs hold no values, so it is empty. */
    public Path save(Path folder) throws IOException {
        Files.createDirectories(folder);
        return Files.writeString(folder.resolve(fileName), "");
    }

    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
