/*
 * Wires the mod into NeoForge when the loader constructs it with the mod event bus and container.
 * The constructor hands each deferred registry to the bus and then registers the server and client
 * config specs. Registry entries only come into being later, when the bus fires its registration
 * events, so the static holders in the registry classes can't be resolved during this constructor.
 * rl builds identifiers in the mod's namespace; the datagen, worldgen and network code use it for
 * their keys and payload types.
 */
package com.quasator.galacticcreate;

import com.quasator.galacticcreate.capability.AtmosphereAttachment;
import com.quasator.galacticcreate.registry.ModBlockEntities;
import com.quasator.galacticcreate.registry.ModBlocks;
import com.quasator.galacticcreate.registry.ModCreativeTabs;
import com.quasator.galacticcreate.registry.ModEntities;
import com.quasator.galacticcreate.registry.ModFluids;
import com.quasator.galacticcreate.registry.ModItems;
import com.quasator.galacticcreate.registry.ModMenuTypes;
import com.quasator.galacticcreate.registry.ModParticles;
import com.quasator.galacticcreate.registry.ModRecipeSerializers;
import com.quasator.galacticcreate.registry.ModRecipeTypes;
import com.quasator.galacticcreate.registry.ModSounds;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. ModDimensions.LEVEL_STEMS stays unattached: the dimensions come from the data
 * run.
 */
@Mod(GalacticCreate.MOD_ID)
public class GalacticCreate {
    public static final String MOD_ID = "galactic_create";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Each register call only attaches the deferred registry to the mod bus, so nothing is created
     * yet.
     */
    public GalacticCreate(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModFluids.FLUID_TYPES.register(modEventBus);
        ModFluids.FLUIDS.register(modEventBus);
        ModMenuTypes.MENU_TYPES.register(modEventBus);
        ModParticles.PARTICLE_TYPES.register(modEventBus);
        ModRecipeTypes.RECIPE_TYPES.register(modEventBus);
        ModRecipeSerializers.RECIPE_SERIALIZERS.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        AtmosphereAttachment.ATTACHMENT_TYPES.register(modEventBus);

        // SERVER config is kept per world and sent to joining clients, while CLIENT config stays
        // on the local machine.
        modContainer.registerConfig(ModConfig.Type.SERVER, GalacticConfig.SERVER_SPEC);
        modContainer.registerConfig(ModConfig.Type.CLIENT, GalacticConfig.CLIENT_SPEC);
    }

    /** galactic_create:path */
    public static ResourceLocation rl(String path) {
        // For example, rl("oxygen_sync") gives galactic_create:oxygen_sync; a path with characters
        // a resource location forbids, such as uppercase letters, throws.
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
