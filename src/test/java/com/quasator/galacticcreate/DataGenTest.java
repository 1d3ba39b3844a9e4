/*
 * Runs the data generators into a temporary folder and checks what they write: block tags, item
 * models, and the built worldgen registries for each dimension, placed features and a biome
 * modifier. The registry checks read the lookup built by the DatapackBuiltinEntriesProvider of the
 * last GatherDataEvent fired during the run. A second test shows that the order of registries in
 * the builder matters.
 */
package com.quasator.galacticcreate;

import static com.quasator.galacticcreate.worldgen.ModBiomes.*;
import static com.quasator.galacticcreate.worldgen.ModDimensions.*;
import static com.quasator.galacticcreate.worldgen.ModNoiseSettings.*;
import static net.minecraft.core.registries.Registries.*;
import static net.minecraft.world.level.levelgen.NoiseGeneratorSettings.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.quasator.galacticcreate.datagen.*;
import com.quasator.galacticcreate.worldgen.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.placement.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.common.world.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class DataGenTest {
    static {
        ModLoader.boot();
    }

    /**
     * Fails at once if either the registry or the key is absent.
     */
    static <T> T get(HolderLookup.Provider reg, ResourceKey<? extends Registry<T>> registry, ResourceKey<T> key) {
        return reg.lookup(registry).orElseThrow().getOrThrow(key).value();
    }

    static JsonObject itemModel(Path dir, String item) throws Exception {
        var json = Files.readString(dir.resolve("assets/galactic_create/models/item/" + item + ".json"));
        return JsonParser.parseString(json).getAsJsonObject();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void dataRunWritesAssetsTagsAndWorldgen(@TempDir Path dir) throws Exception {
        var events = new ArrayList<GatherDataEvent>();
        // The listener has to be added before runData so that the event fired during the run is
        // caught.
        ModLoader.getModBus().addListener(GatherDataEvent.class, events::add);
        ModLoader.runData(dir);

        var mineable = dir.resolve("data/minecraft/tags/block/mineable");
        String pickaxe = Files.readString(mineable.resolve("pickaxe.json"));
        assertTrue(pickaxe.contains("galactic_create:warp_drive_flywheel"));
        // Moon dust has to be in the shovel tag and not in the pickaxe tag.
        assertFalse(pickaxe.contains("galactic_create:moon_dust"));
        assertTrue(Files.readString(mineable.resolve("shovel.json")).contains("galactic_create:moon_dust"));
        var texture = itemModel(dir, "void_crystal").getAsJsonObject("textures").get("layer0");
        assertEquals("galactic_create:item/void_crystal", texture.getAsString());
        assertEquals("galactic_create:block/moon_ore", itemModel(dir, "moon_ore").get("parent").getAsString());

        // Takes the generator of the last event and the first DatapackBuiltinEntriesProvider in
        // it, then waits on its registry future to get the built lookup.
        HolderLookup.Provider reg = events.get(events.size() - 1).getGenerator().getProvidersView().values().stream()
                .filter(p -> p instanceof DatapackBuiltinEntriesProvider)
                .map(p -> ((DatapackBuiltinEntriesProvider) p).getRegistryProvider().join()).findFirst().orElseThrow();

        // Each row holds the level stem, dimension type, expected first biome and noise settings.
        // The last three rows reuse vanilla noise settings.
        Object[][] dims = {
                {MOON_STEM, MOON_TYPE, MOON_HIGHLANDS, MOON_NOISE},
                {MARS_STEM, MARS_TYPE, MARS_CANYON, MARS_NOISE},
                {KEPLER_STEM, KEPLER_TYPE, KEPLER_JUNGLE, OVERWORLD},
                {ASTEROID_STEM, ASTEROID_TYPE, ASTEROID_CORE, CAVES},
                {GAS_GIANT_STEM, GAS_GIANT_TYPE, GAS_GIANT_CLOUDS, FLOATING_ISLANDS}};
        for (Object[] d : dims) {
            assertNotNull(get(reg, DIMENSION_TYPE, (ResourceKey) d[1]));
            var stem = get(reg, LEVEL_STEM, (ResourceKey) d[0]);
            var gen = (NoiseBasedChunkGenerator) stem.generator();
            assertEquals(Optional.of(d[1]), stem.type().unwrapKey());
            // Only the first entry of possibleBiomes is compared, so a dimension with more biomes
            // passes as long as this one comes first.
            assertEquals(Optional.of(d[2]), gen.getBiomeSource().possibleBiomes().iterator().next().unwrapKey());
            assertEquals(Optional.of(d[3]), gen.generatorSettings().unwrapKey());
        }

        // Every placed feature but zinc (the Moon void crystal key has no feature behind it)
        var placed = reg.lookup(PLACED_FEATURE).orElseThrow();
        // Reads every public static key of ModPlacedFeatures by reflection. Keys with ZINC in
        // their name must be absent and all others present, and the field name serves as the
        // failure message.
        for (Field f : ModPlacedFeatures.class.getFields()) {
            if (f.getName().equals("MOON_VOID_CRYSTAL_PLACED")) continue;
            assertEquals(!f.getName().contains("ZINC"), placed.get((ResourceKey<PlacedFeature>) f.get(null)).isPresent(), f.getName());
        }

        // The void crystal modifier targets biomes tagged IS_OVERWORLD, its first feature is the
        // Overworld ore, and it runs in the underground ore step.
        var modifier = (BiomeModifiers.AddFeaturesBiomeModifier) get(reg, NeoForgeRegistries.Keys.BIOME_MODIFIERS,
                DataGenerators.ADD_VOID_CRYSTAL_ORE);
        assertEquals(Optional.of(BiomeTags.IS_OVERWORLD), modifier.biomes().unwrapKey());
        assertEquals(Optional.of(ModPlacedFeatures.OVERWORLD_VOID_CRYSTAL_ORE_PLACED), modifier.features().iterator().next().unwrapKey());
        assertEquals(GenerationStep.Decoration.UNDERGROUND_ORES, modifier.step());
    }

    @Test
    void placedFeaturesFailWithoutTheirConfiguredFeatures() {
        // Placed features point at configured features, so adding placed features first makes
        // build throw IllegalStateException. Configured features have to be added first.
        var placedFirst = new RegistrySetBuilder()
                .add(PLACED_FEATURE, ModPlacedFeatures::bootstrap)
                .add(CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap);
        assertThrows(IllegalStateException.class, () -> placedFirst.build(HolderLookup.Provider.BUILT_IN));
    }
}
