// Stand-in for Minecraft's TagsProvider (not the real game).
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.*;

import javax.annotation.*;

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

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                           @Nullable ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, k -> new TagAppender<>(Registry.getOrCreate(registryKey)));
    }

    /** The tags this provider wrote, once it has run. */
    public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            addTags(provider);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            builders.forEach((tag, appender) -> {
                JsonArray values = new JsonArray();
                appender.ids.forEach(id -> values.add(id.toString()));
                JsonObject json = new JsonObject();
                json.add("values", values);
                writes.add(DataProvider.saveStable(cache, json, output.getOutputFolder()
                        .resolve("data/" + tag.location().getNamespace() + "/tags/" + registryKey.location().getPath()
                                + "/" + tag.location().getPath() + ".json")));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new))
                    .thenRun(() -> contents.complete(builders::containsKey));
        });
    }

    @Override
    public String getName() { return "Tags for " + registryKey.location() + " mod id " + modId; }

    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }

    public static class TagAppender<T> {
        private final Registry<T> registry;
        private final List<ResourceLocation> ids = new ArrayList<>();

        TagAppender(Registry<T> registry) {
            this.registry = registry;
        }

        public TagAppender<T> add(T value) {
            ResourceLocation id = registry.getKey(value);
            if (id == null) throw new IllegalArgumentException("Unregistered element in tag: " + value);
            ids.add(id);
            return this;
        }
    }
}
