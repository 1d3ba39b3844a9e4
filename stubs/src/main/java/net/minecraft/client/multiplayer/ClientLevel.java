// Stand-in for Minecraft's ClientLevel (not the real game).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
    private final RecipeManager recipeManager;

    /** The recipes are the ones the server sent: the host's recipe manager. */
    public ClientLevel(ResourceKey<Level> dimension, RecipeManager recipeManager) {
        super(dimension, true);
        this.recipeManager = recipeManager;
    }

    @Override public RecipeManager getRecipeManager() { return recipeManager; }
}
