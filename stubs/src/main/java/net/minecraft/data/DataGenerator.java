// Stand-in for Minecraft's DataGenerator (not the real game).
package net.minecraft.data;

import java.nio.file.*;
import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final Map<String, DataProvider> providers = new LinkedHashMap<>();

    public DataGenerator(Path outputFolder) { output = new PackOutput(outputFolder); }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        // A repeated provider name replaces the earlier provider; the game throws instead.
        if (run) providers.put(provider.getName(), provider);
        return provider;
    }

    public Map<String, DataProvider> getProvidersView() { return providers; }

    // Runs every provider; a failing one fails the run.
    public void run() {
        CachedOutput cache = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
        };
        providers.values().forEach(p -> p.run(cache).join());
    }
}
