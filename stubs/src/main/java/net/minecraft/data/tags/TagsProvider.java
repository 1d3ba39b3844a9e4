// Stand-in for Minecraft's TagsProvider (not the real game).
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.*;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.neoforged.neoforge.common.data.*;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput output;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final String modId;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, TagAppender<T>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    /**
     * existingFileHelper is ignored here, whereas NeoForge uses it to check that referenced tags
     * exist.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, k -> new TagAppender<>(Registry.getOrCreate(registryKey)));
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return lookupProvider.thenAccept(provider -> {
            addTags(provider);
            builders.forEach((tag, appender) -> {
                JsonObject json = new JsonObject();
                json.add("values", appender.values);
                DataProvider.saveStable(cache, json, output.getOutputFolder().resolve("data/" + tag.location().getNamespace()
                        + "/tags/" + registryKey.location().getPath() + "/" + tag.location().getPath() + ".json"));
            });
            contents.complete(builders::containsKey);
        });
    }

    @Override
    public String getName() { return "Tags for " + registryKey.location() + " mod id " + modId; }

    /**
     * Only a contains test here; Minecraft's lookup also returns the tag's builder.
     */
    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }

    public static class TagAppender<T> {
        private final Registry<T> registry;
        private final JsonArray values = new JsonArray();

        TagAppender(Registry<T> registry) { this.registry = registry; }

        public TagAppender<T> add(T value) {
            values.add(registry.getKey(value).toString());
            return this;
        }
    }
}
