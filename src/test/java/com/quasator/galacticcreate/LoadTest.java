package com.quasator.galacticcreate;

import static org.junit.jupiter.api.Assertions.*;

import com.quasator.galacticcreate.block.JumpGateFrameBlock;
import com.quasator.galacticcreate.capability.AtmosphereAttachment;
import com.quasator.galacticcreate.item.StarChartItem;
import com.quasator.galacticcreate.registry.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {
    @BeforeAll
    static void boot() {
        ModLoader.boot();
    }

    @Test
    void bootFillsEveryRegisterWithTheNamedClasses() {
        List<DeferredRegister<?>> registers = List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES,
                ModEntities.ENTITIES, ModFluids.FLUID_TYPES, ModFluids.FLUIDS, ModMenuTypes.MENU_TYPES,
                ModParticles.PARTICLE_TYPES, ModRecipeTypes.RECIPE_TYPES, ModRecipeSerializers.RECIPE_SERIALIZERS,
                ModSounds.SOUNDS, ModCreativeTabs.CREATIVE_MODE_TABS, AtmosphereAttachment.ATTACHMENT_TYPES);
        int entries = 0;
        for (DeferredRegister<?> register : registers) {
            for (DeferredHolder<?, ?> holder : register.getEntries()) {
                assertEquals("galactic_create", holder.getId().getNamespace());
                assertNotNull(holder.get(), holder.getId().toString());
                entries++;
            }
        }
        assertTrue(entries > 100, "entries: " + entries);
        assertInstanceOf(JumpGateFrameBlock.class, ModBlocks.JUMP_GATE_FRAME.get());
        assertInstanceOf(StarChartItem.class, ModItems.STAR_CHART.get());
        BlockItem ore = (BlockItem) BuiltInRegistries.ITEM.get(GalacticCreate.rl("void_crystal_ore"));
        assertSame(ModBlocks.ASTEROID_VOID_CRYSTAL_ORE.get(), ore.getBlock());
    }

    @Test
    void configsReadFromFileWithCorrection(@TempDir Path dir) throws Exception {
        Path empty = Files.createDirectory(dir.resolve("empty"));
        try {
            assertEquals(0.20, GalacticConfig.SERVER.moonGravity.get());
            assertTrue(GalacticConfig.CLIENT.oxygenHudOverlay.get());

            Files.writeString(dir.resolve("galactic_create-server.toml"),
                    "[server.atmosphere]\nmoonGravity = 0.5\n[server.machines]\ncentrifugeMinRPM = 64\n");
            Files.writeString(dir.resolve("galactic_create-client.toml"), "[client]\noxygenHudOverlay = false\n");
            ModLoader.loadConfigs(dir);
            assertEquals(0.5, GalacticConfig.SERVER.moonGravity.get());
            assertEquals(64, GalacticConfig.SERVER.centrifugeMinRPM.get());
            assertFalse(GalacticConfig.CLIENT.oxygenHudOverlay.get());

            Files.writeString(dir.resolve("galactic_create-server.toml"),
                    "[server.atmosphere]\nmoonGravity = 5.0\noxygenTankCapacity = \"lots\"\n");
            ModLoader.loadConfigs(dir);
            assertEquals(0.20, GalacticConfig.SERVER.moonGravity.get());
            assertEquals(6000, GalacticConfig.SERVER.oxygenTankCapacity.get());
        } finally {
            ModLoader.loadConfigs(empty);
        }
    }

    @Test
    void creativeTabListsItsEntriesInOrder() {
        CreativeModeTab tab = Registry.getOrCreate(Registries.CREATIVE_MODE_TAB).get(GalacticCreate.rl("galactic_create_tab"));
        assertSame(ModCreativeTabs.GALACTIC_CREATE_TAB.get(), tab);
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        List<ItemStack> items = new ArrayList<>(tab.getDisplayItems());
        assertEquals(35, items.size());
        assertTrue(items.get(0).is(ModItems.HULL_PLATING.get()));
        assertTrue(items.get(18).is(ModItems.SPACECRAFT_COMMAND_POD.get()));
        assertTrue(items.get(34).is(ModItems.ALIEN_FRUIT.get()));
        assertTrue(tab.getIconItem().is(ModItems.SPACECRAFT_COMMAND_POD.get()));
        assertEquals("Galactic Create", tab.getDisplayName().getString());
    }

    @Test
    void everyKeyAndRegisteredNameHasEnglishText() throws Exception {
        List<String> keys = new ArrayList<>();
        Pattern literal = Pattern.compile("\"((?:block|item|fluid|menu|recipe|entity|itemGroup)\\.galactic_create[.\\w]*)\"");
        try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
            for (Path f : files.filter(p -> p.toString().endsWith(".java")).toList()) {
                Matcher m = literal.matcher(Files.readString(f));
                while (m.find()) keys.add(m.group(1));
            }
        }
        for (var id : BuiltInRegistries.BLOCK.keySet()) if (id.getNamespace().equals("galactic_create")) keys.add("block.galactic_create." + id.getPath());
        for (var id : BuiltInRegistries.ITEM.keySet()) {
            if (id.getNamespace().equals("galactic_create") && !(BuiltInRegistries.ITEM.get(id) instanceof BlockItem)) keys.add("item.galactic_create." + id.getPath());
        }
        for (var id : BuiltInRegistries.ENTITY_TYPE.keySet()) if (id.getNamespace().equals("galactic_create")) keys.add("entity.galactic_create." + id.getPath());
        List<String> missing = keys.stream().filter(k -> !Language.getInstance().has(k)).distinct().toList();
        assertEquals(List.of(), missing);
        assertNotEquals("block.galactic_create.jump_gate_frame.activated",
                Component.translatable("block.galactic_create.jump_gate_frame.activated", "galactic_create:moon").getString());
    }
}
