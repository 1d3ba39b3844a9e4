// Stand-in for Minecraft's RecipeProvider (not the real game).
package net.minecraft.data.recipes;

import java.util.concurrent.*;

import net.minecraft.core.*;
import net.minecraft.data.*;

public abstract class RecipeProvider implements DataProvider {
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.registries = registries; }

    protected abstract void buildRecipes(RecipeOutput output);

    /**
     * Recipes are dropped here, unlike Minecraft, which saves each as JSON.
     */
    @Override
    public CompletableFuture<?> run(CachedOutput cache) { return registries.thenRun(() -> buildRecipes(new RecipeOutput() {})); }

    @Override
    public String getName() { return "Recipes"; }
}
