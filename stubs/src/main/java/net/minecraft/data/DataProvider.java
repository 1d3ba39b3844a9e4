// Stand-in for Minecraft's DataProvider (not the real game).
package net.minecraft.data;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.concurrent.*;

import com.google.gson.*;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);

    String getName();

    // Writes at once; a failed write throws.
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            output.writeIfNeeded(path, new GsonBuilder().setPrettyPrinting().create().toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return CompletableFuture.completedFuture(null);
    }
}
