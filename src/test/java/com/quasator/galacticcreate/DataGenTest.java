package com.quasator.galacticcreate;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasator.galacticcreate.datagen.DataGenerators;
import com.quasator.galacticcreate.worldgen.ModBiomes;
import com.quasator.galacticcreate.worldgen.ModConfiguredFeatures;
import com.quasator.galacticcreate.worldgen.ModDimensions;
import com.quasator.galacticcreate.worldgen.ModNoiseSettings;
import com.quasator.galacticcreate.worldgen.ModPlacedFeatures;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {

    @Test
    @SuppressWarnings("unchecked")
    void dataRunWritesAssetsTagsAndWorldgen(@TempDir Path dir) throws Exception {
        ModLoader.boot();
        List<GatherDataEvent> events = new ArrayList<>();
        ModLoader.getModBus().addListener(GatherDataEvent.class, events::add);
        ModLoader.runData(dir);

        // Mineable tags and item models are written
        String pickaxe = Files.readString(dir.resolve("data/minecraft/tags/block/mineable/pickaxe.json"));
        assertTrue(pickaxe.contains("galactic_create:warp_drive_flywheel"));
        assertFalse(pickaxe.contains("galactic_create:moon_dust"));
        assertTrue(Files.readString(dir.resolve("data/minecraft/tags/block/mineable/shovel.json")).contains("galactic_create:moon_dust"));
        JsonObject item = JsonParser.parseString(Files.readString(dir.resolve("assets/galactic_create/models/item/void_crystal.json"))).getAsJsonObject();
        assertEquals("galactic_create:item/void_crystal", item.getAsJsonObject("textures").get("layer0").getAsString());
        assertEquals("galactic_create:block/moon_ore", JsonParser.parseString(Files.readString(
                dir.resolve("assets/galactic_create/models/item/moon_ore.json"))).getAsJsonObject().get("parent").getAsString());

        HolderLookup.Provider reg = events.get(events.size() - 1).getGenerator().getProvidersView().values().stream()
                .filter(p -> p instanceof DatapackBuiltinEntriesProvider)
                .map(p -> ((DatapackBuiltinEntriesProvider) p).getRegistryProvider().join()).findFirst().orElseThrow();

        // Five dimension types and five stems, each on its type, biome and noise settings
        Object[][] dims = {
                {ModDimensions.MOON_STEM, ModDimensions.MOON_TYPE, ModBiomes.MOON_HIGHLANDS, ModNoiseSettings.MOON_NOISE},
                {ModDimensions.MARS_STEM, ModDimensions.MARS_TYPE, ModBiomes.MARS_CANYON, ModNoiseSettings.MARS_NOISE},
                {ModDimensions.KEPLER_STEM, ModDimensions.KEPLER_TYPE, ModBiomes.KEPLER_JUNGLE, NoiseGeneratorSettings.OVERWORLD},
                {ModDimensions.ASTEROID_STEM, ModDimensions.ASTEROID_TYPE, ModBiomes.ASTEROID_CORE, NoiseGeneratorSettings.CAVES},
                {ModDimensions.GAS_GIANT_STEM, ModDimensions.GAS_GIANT_TYPE, ModBiomes.GAS_GIANT_CLOUDS, NoiseGeneratorSettings.FLOATING_ISLANDS}};
        for (Object[] d : dims) {
            assertNotNull(reg.lookup(Registries.DIMENSION_TYPE).orElseThrow().getOrThrow((ResourceKey) d[1]).value());
            LevelStem stem = reg.lookup(Registries.LEVEL_STEM).orElseThrow().getOrThrow((ResourceKey<LevelStem>) d[0]).value();
            NoiseBasedChunkGenerator gen = (NoiseBasedChunkGenerator) stem.generator();
            assertEquals(Optional.of(d[1]), stem.type().unwrapKey());
            assertEquals(Optional.of(d[2]), gen.getBiomeSource().possibleBiomes().iterator().next().unwrapKey());
            assertEquals(Optional.of(d[3]), gen.generatorSettings().unwrapKey());
        }

        // Every placed feature but zinc (the Moon void crystal key has no feature behind it)
        var placed = reg.lookup(Registries.PLACED_FEATURE).orElseThrow();
        for (Field f : ModPlacedFeatures.class.getFields()) {
            if (f.getName().equals("MOON_VOID_CRYSTAL_PLACED")) continue;
            assertEquals(!f.getName().contains("ZINC"), placed.get((ResourceKey<PlacedFeature>) f.get(null)).isPresent(), f.getName());
        }

        // Overworld void crystal ore goes into overworld biomes
        var modifier = (BiomeModifiers.AddFeaturesBiomeModifier) reg.lookup(NeoForgeRegistries.Keys.BIOME_MODIFIERS)
                .orElseThrow().getOrThrow(DataGenerators.ADD_VOID_CRYSTAL_ORE).value();
        assertEquals(Optional.of(BiomeTags.IS_OVERWORLD), modifier.biomes().unwrapKey());
        assertEquals(Optional.of(ModPlacedFeatures.OVERWORLD_VOID_CRYSTAL_ORE_PLACED), modifier.features().iterator().next().unwrapKey());
        assertEquals(GenerationStep.Decoration.UNDERGROUND_ORES, modifier.step());
    }

    @Test
    void placedFeaturesFailWithoutTheirConfiguredFeatures() {
        ModLoader.boot();
        RegistrySetBuilder placedFirst = new RegistrySetBuilder()
                .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap)
                .add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap);
        assertThrows(IllegalStateException.class, () -> placedFirst.build(HolderLookup.Provider.BUILT_IN));
    }
}
