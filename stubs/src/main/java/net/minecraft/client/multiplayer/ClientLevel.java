// Stand-in for Minecraft's ClientLevel (not the real game): the client's copy of a level.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final RecipeManager recipeManager;

    /** The recipes are the ones the server sent: the host's recipe manager. */
    public ClientLevel(ResourceKey<Level> dimension, RecipeManager recipeManager) {
        super(dimension, true);
        this.recipeManager = recipeManager;
    }

    @Override public RecipeManager getRecipeManager() { return recipeManager; }
}
