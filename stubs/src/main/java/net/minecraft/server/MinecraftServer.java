// Stand-in for Minecraft's integrated server (not the real game).
package net.minecraft.server;

import java.util.*;

import javax.annotation.*;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final RecipeManager recipeManager = new RecipeManager();

    /** Host: opens (or returns) the level of that dimension. */
    public ServerLevel openLevel(ResourceKey<Level> dimension) {
        return levels.computeIfAbsent(dimension, d -> new ServerLevel(this, d));
    }

    @Nullable
    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }


    public RecipeManager getRecipeManager() { return recipeManager; }
}
