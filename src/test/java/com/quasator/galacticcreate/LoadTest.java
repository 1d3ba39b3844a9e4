/*
 * Checks what booting the mod sets up. Every deferred register holds non-null entries, config
 * files are read and bad values corrected, the creative tab lists its items in a fixed order, and
 * every translation key in use has English text. The config test loads from an empty folder in its
 * finally block so the global values return to defaults.
 */
package com.quasator.galacticcreate;

import static com.quasator.galacticcreate.GalacticConfig.*;
import static com.quasator.galacticcreate.registry.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quasator.galacticcreate.block.*;
import com.quasator.galacticcreate.capability.*;
import com.quasator.galacticcreate.item.*;
import com.quasator.galacticcreate.registry.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class LoadTest {
    static {
        ModLoader.boot();
    }

    @Test
    void bootFillsEveryRegisterWithTheNamedClasses() {
        // Every entry in these 13 registers must be in the galactic_create namespace and resolve
        // to a value, with more than 100 entries across all of them.
        List<DeferredRegister<?>> registers = List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES,
                ModEntities.ENTITIES, ModFluids.FLUID_TYPES, ModFluids.FLUIDS, ModMenuTypes.MENU_TYPES,
                ModParticles.PARTICLE_TYPES, ModRecipeTypes.RECIPE_TYPES, ModRecipeSerializers.RECIPE_SERIALIZERS,
                ModSounds.SOUNDS, ModCreativeTabs.CREATIVE_MODE_TABS, AtmosphereAttachment.ATTACHMENT_TYPES);
        int entries = 0;
        for (var register : registers) {
            for (var holder : register.getEntries()) {
                assertEquals("galactic_create", holder.getId().getNamespace());
                assertNotNull(holder.get(), holder.getId().toString());
                entries++;
            }
        }
        assertTrue(entries > 100, "entries: " + entries);
        assertInstanceOf(JumpGateFrameBlock.class, ModBlocks.JUMP_GATE_FRAME.get());
        assertInstanceOf(StarChartItem.class, STAR_CHART.get());
        // The item named void_crystal_ore places the asteroid variant of the ore block.
        var ore = (BlockItem) BuiltInRegistries.ITEM.get(GalacticCreate.rl("void_crystal_ore"));
        assertSame(ModBlocks.ASTEROID_VOID_CRYSTAL_ORE.get(), ore.getBlock());
    }

    @Test
    void configsReadFromFileWithCorrection(@TempDir Path dir) throws Exception {
        var server = dir.resolve("galactic_create-server.toml");
        try {
            // Valid values for moonGravity and centrifugeMinRPM are taken as written.
            Files.writeString(server, "[server.atmosphere]\nmoonGravity = 0.5\n[server.machines]\ncentrifugeMinRPM = 64\n");
            Files.writeString(dir.resolve("galactic_create-client.toml"), "[client]\noxygenHudOverlay = false\n");
            ModLoader.loadConfigs(dir);
            assertEquals(0.5, SERVER.moonGravity.get());
            assertEquals(64, SERVER.centrifugeMinRPM.get());
            assertFalse(CLIENT.oxygenHudOverlay.get());

            // A moonGravity of 5.0 is corrected back to 0.20, and the non-numeric capacity falls
            // back to 6000.
            Files.writeString(server, "[server.atmosphere]\nmoonGravity = 5.0\noxygenTankCapacity = \"lots\"\n");
            ModLoader.loadConfigs(dir);
            assertEquals(0.20, SERVER.moonGravity.get());
            assertEquals(6000, SERVER.oxygenTankCapacity.get());
        } finally {
            ModLoader.loadConfigs(dir.resolve("empty"));
        }
    }

    @Test
    void creativeTabListsItsEntriesInOrder() {
        var tab = Registry.getOrCreate(Registries.CREATIVE_MODE_TAB).get(GalacticCreate.rl("galactic_create_tab"));
        assertSame(ModCreativeTabs.GALACTIC_CREATE_TAB.get(), tab);
        // Contents have to be built before they are read. Indexes 0, 18 and 34 pin the first,
        // middle and last items of the 35.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        var items = new ArrayList<>(tab.getDisplayItems());
        assertEquals(35, items.size());
        assertTrue(items.get(0).is(HULL_PLATING.get()));
        assertTrue(items.get(18).is(SPACECRAFT_COMMAND_POD.get()));
        assertTrue(items.get(34).is(ALIEN_FRUIT.get()));
        assertTrue(tab.getIconItem().is(SPACECRAFT_COMMAND_POD.get()));
        assertEquals("Galactic Create", tab.getDisplayName().getString());
    }

    /**
     * Adds kind.galactic_create.path for each of the mod's registry entries that passes keep.
     */
    static <T> void addNames(List<String> keys, String kind, Registry<T> registry, Predicate<T> keep) {
        for (var id : registry.keySet())
            if (id.getNamespace().equals("galactic_create") && keep.test(registry.get(id)))
                keys.add(kind + ".galactic_create." + id.getPath());
    }

    @Test
    void everyKeyAndRegisteredNameHasEnglishText() throws Exception {
        var keys = new ArrayList<String>();
        // Finds quoted keys such as "item.galactic_create.x" in the main sources. The path is
        // relative, so the test has to run from the project root.
        var literal = Pattern.compile("\"((?:block|item|fluid|menu|recipe|entity|itemGroup)\\.galactic_create[.\\w]*)\"");
        try (var files = Files.walk(Path.of("src/main/java"))) {
            for (var f : files.filter(p -> p.toString().endsWith(".java")).toList()) {
                var m = literal.matcher(Files.readString(f));
                while (m.find()) keys.add(m.group(1));
            }
        }
        addNames(keys, "block", BuiltInRegistries.BLOCK, b -> true);
        // BlockItems are left out here, and only the names of their blocks are required.
        addNames(keys, "item", BuiltInRegistries.ITEM, i -> !(i instanceof BlockItem));
        addNames(keys, "entity", BuiltInRegistries.ENTITY_TYPE, e -> true);
        // Lists each missing key once, so a failure names them all.
        assertEquals(List.of(), keys.stream().filter(k -> !Language.getInstance().has(k)).distinct().toList());
        var key = "block.galactic_create.jump_gate_frame.activated";
        // The translated text with its argument must differ from the raw key, which shows the key
        // resolved.
        assertNotEquals(key, Component.translatable(key, "galactic_create:moon").getString());
    }
}
