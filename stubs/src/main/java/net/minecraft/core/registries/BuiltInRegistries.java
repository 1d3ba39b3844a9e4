// Stand-in for Minecraft's BuiltInRegistries (not the real game).
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.material.*;

public final class BuiltInRegistries {
    /**
     * These are plain registries here, so none has the default entry that the game gives blocks,
     * items, fluids and entity types.
     */
    public static final Registry<Block> BLOCK = Registry.getOrCreate(Registries.BLOCK);
    public static final Registry<Fluid> FLUID = Registry.getOrCreate(Registries.FLUID);
    public static final Registry<Item> ITEM = Registry.getOrCreate(Registries.ITEM);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = Registry.getOrCreate(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<EntityType<?>> ENTITY_TYPE = Registry.getOrCreate(Registries.ENTITY_TYPE);
    public static final Registry<MenuType<?>> MENU = Registry.getOrCreate(Registries.MENU);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = Registry.getOrCreate(Registries.PARTICLE_TYPE);
    public static final Registry<RecipeType<?>> RECIPE_TYPE = Registry.getOrCreate(Registries.RECIPE_TYPE);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = Registry.getOrCreate(Registries.RECIPE_SERIALIZER);
    public static final Registry<SoundEvent> SOUND_EVENT = Registry.getOrCreate(Registries.SOUND_EVENT);

    private BuiltInRegistries() {}
}
