/*
 * Takes part only in the data generation run, where gatherData receives the GatherDataEvent. It
 * adds the block state and item model providers when client data is requested, and the tag, recipe
 * and worldgen providers when server data is requested. The WORLDGEN builder chains the bootstrap
 * methods of the worldgen classes, and DatapackBuiltinEntriesProvider writes out what they
 * register as datapack JSON. The item tag provider reads the block tag provider's contents, so
 * block tags are added first.
 */
package com.quasator.galacticcreate.datagen;

import com.quasator.galacticcreate.GalacticCreate;
import com.quasator.galacticcreate.worldgen.ModBiomes;
import com.quasator.galacticcreate.worldgen.ModConfiguredFeatures;
import com.quasator.galacticcreate.worldgen.ModDimensions;
import com.quasator.galacticcreate.worldgen.ModNoiseSettings;
import com.quasator.galacticcreate.worldgen.ModPlacedFeatures;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Adds the mod's data providers to the data run.
 */
@EventBusSubscriber(modid = GalacticCreate.MOD_ID, bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    /**
     * Key of the biome modifier that bootstrapBiomeModifiers writes; NeoForge reads such modifiers
     * from the datapack when the world loads.
     */
    public static final ResourceKey<BiomeModifier> ADD_VOID_CRYSTAL_ORE =
            ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, GalacticCreate.rl("add_void_crystal_ore"));

    // Each bootstrap only finds what the ones before it registered, so the order matters.
    private static final RegistrySetBuilder WORLDGEN = new RegistrySetBuilder()
            .add(Registries.DIMENSION_TYPE, ModDimensions::bootstrapType)
            .add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap)
            .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap)
            .add(Registries.NOISE_SETTINGS, ModNoiseSettings::bootstrap)
            .add(Registries.BIOME, ModBiomes::bootstrap)
            .add(Registries.LEVEL_STEM, ModDimensions::bootstrapStem)
            .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, DataGenerators::bootstrapBiomeModifiers);

    /**
     * The class annotation subscribes this static method to the mod event bus, where
     * GatherDataEvent is fired.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // A future, so registry contents are resolved when the providers run, not while they are
        // being added here.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // A false flag keeps the provider registered but not run, for example when the run asks
        // only for server data.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));

        // addProvider returns the same instance, whose contentsGetter lets the item tag provider
        // copy block tags into item tags.
        ModBlockTagsProvider blockTags = generator.addProvider(event.includeServer(),
                new ModBlockTagsProvider(packOutput, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(),
                new ModItemTagsProvider(packOutput, lookupProvider, blockTags.contentsGetter(), existingFileHelper));
        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput, lookupProvider));
        // Only entries whose keys are in the mod's namespace are written, so vanilla worldgen
        // entries reachable through the lookup are not copied out.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(packOutput, lookupProvider,
                WORLDGEN, Set.of(GalacticCreate.MOD_ID)));
    }

    // Overworld void crystal ore goes into every overworld biome.
    private static void bootstrapBiomeModifiers(BootstrapContext<BiomeModifier> context) {
        // This lookup can only find the placed ore because the placed feature bootstrap comes
        // earlier in WORLDGEN; getOrThrow fails the data run if it is missing.
        HolderGetter<PlacedFeature> placed = context.lookup(Registries.PLACED_FEATURE);
        // The biome set is written as a tag reference, so biomes that other packs add to the
        // overworld tag also get the ore when the world loads.
        context.register(ADD_VOID_CRYSTAL_ORE, new BiomeModifiers.AddFeaturesBiomeModifier(
                context.lookup(Registries.BIOME).getOrThrow(BiomeTags.IS_OVERWORLD),
                HolderSet.direct(placed.getOrThrow(ModPlacedFeatures.OVERWORLD_VOID_CRYSTAL_ORE_PLACED)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }
}
