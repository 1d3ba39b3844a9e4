package com.quasator.galacticcreate;

import static org.junit.jupiter.api.Assertions.*;

import com.quasator.galacticcreate.blockentity.kinetic.AtmosphericCompressorBE;
import com.quasator.galacticcreate.blockentity.kinetic.GalacticCentrifugeBE;
import com.quasator.galacticcreate.compat.jei.GalacticJeiPlugin;
import com.quasator.galacticcreate.recipe.CentrifugingRecipe;
import com.quasator.galacticcreate.recipe.CompressingRecipe;
import com.quasator.galacticcreate.registry.*;

import io.netty.buffer.Unpooled;

import java.util.List;

import mezz.jei.library.load.PluginLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MachinesTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void boot() {
        ModLoader.boot();
    }

    private static void tick(Level level, int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    @Test
    void centrifugeSpinsMoonDustFedThroughItsCapability() {
        ServerLevel level = new MinecraftServer().openLevel(Level.OVERWORLD);
        level.setBlockAndUpdate(POS, ModBlocks.GALACTIC_CENTRIFUGE.get().defaultBlockState());
        GalacticCentrifugeBE be = (GalacticCentrifugeBE) level.getBlockEntity(POS);
        IItemHandler items = level.getCapability(Capabilities.ItemHandler.BLOCK, POS, Direction.UP);
        assertTrue(items.insertItem(0, new ItemStack(ModItems.MOON_DUST.get(), 20), false).isEmpty());

        be.setSpeed(-32); // 100 ticks a batch at centrifugeMinRPM, either way round
        tick(level, 99);
        be.setSpeed(31); // below the minimum: progress resets
        tick(level, 1);
        be.setSpeed(-32);
        tick(level, 99);
        assertTrue(items.getStackInSlot(1).isEmpty());
        tick(level, 1);
        assertEquals(19, items.getStackInSlot(0).getCount());
        assertEquals("4 galactic_create:moon_dust_item", items.getStackInSlot(1).toString());

        be.setSpeed(320); // 20-tick floor; slot 1 is full after 15 more batches, the 16th is dropped
        tick(level, 16 * 20);
        assertEquals(3, items.getStackInSlot(0).getCount());
        assertEquals(64, items.getStackInSlot(1).getCount());
        assertEquals("[4 galactic_create:moon_dust_item]",
                level.getEntities().stream().map(e -> ((ItemEntity) e).getItem()).toList().toString());
    }

    @Test
    void compressorMakesPropellantOnlyInGasGiantSkies() {
        MinecraftServer server = new MinecraftServer();
        ResourceKey<Level> skies = ResourceKey.create(Registries.DIMENSION, GalacticCreate.rl("gas_giant_skies"));
        for (ResourceKey<Level> dim : List.of(skies, Level.OVERWORLD)) {
            ServerLevel level = server.openLevel(dim);
            level.setBlockAndUpdate(POS, ModBlocks.ATMOSPHERIC_COMPRESSOR.get().defaultBlockState());
            AtmosphericCompressorBE be = (AtmosphericCompressorBE) level.getBlockEntity(POS);
            be.setSpeed(63); // below compressorMinRPM
            tick(level, 300);
            be.setSpeed(128); // 100 ticks a cycle
            tick(level, 250);
        }
        FluidStack out = server.getLevel(skies).getCapability(Capabilities.FluidHandler.BLOCK, POS, Direction.DOWN)
                .drain(1000, IFluidHandler.FluidAction.EXECUTE);
        assertSame(ModFluids.ROCKET_PROPELLANT_SOURCE.get(), out.getFluid());
        assertEquals(500, out.getAmount());
        assertTrue(server.overworld().getCapability(Capabilities.FluidHandler.BLOCK, POS, null)
                .drain(1000, IFluidHandler.FluidAction.EXECUTE).isEmpty());
    }

    @Test
    void recipesDecodeWithDefaultsSkipABadFileAndCrossTheWireUnchanged() {
        RecipeManager recipes = new MinecraftServer().getRecipeManager();
        List<RecipeHolder<CentrifugingRecipe>> spins = recipes.getAllRecipesFor(ModRecipeTypes.CENTRIFUGING.get());
        // The test resources add bad_centrifuging.json, which has no outputs.
        assertEquals(List.of(GalacticCreate.rl("moon_dust_centrifuging")), spins.stream().map(RecipeHolder::id).toList());
        CentrifugingRecipe spin = spins.get(0).value();
        CompressingRecipe press = recipes.getAllRecipesFor(ModRecipeTypes.COMPRESSING.get()).get(0).value();
        assertShipped(spin, press);
        assertShipped(roundTrip(ModRecipeSerializers.CENTRIFUGING.get(), spin),
                roundTrip(ModRecipeSerializers.COMPRESSING.get(), press));
    }

    private static void assertShipped(CentrifugingRecipe spin, CompressingRecipe press) {
        assertEquals(List.of(1, 100), List.of(spin.getInputCount(), spin.getProcessingTime()));
        assertTrue(spin.getIngredient().test(new ItemStack(ModItems.MOON_DUST.get())));
        assertFalse(spin.getIngredient().test(new ItemStack(ModItems.MOON_DUST_ITEM.get())));
        assertEquals("[4 galactic_create:moon_dust_item]", spin.getOutputs().toString());
        assertEquals("galactic_create:gas_giant_skies", press.getDimensionId());
        assertEquals(200, press.getProcessingTime());
        assertEquals("250 mB galactic_create:rocket_propellant", press.getOutputFluid().toString());
        assertTrue(press.getByproduct().isEmpty());
    }

    private static <T extends Recipe<?>> T roundTrip(RecipeSerializer<T> serializer, T recipe) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        serializer.streamCodec().encode(buf, recipe);
        T back = serializer.streamCodec().decode(buf);
        assertEquals(0, buf.readableBytes());
        return back;
    }

    @Test
    void jeiLaysOutBothCategoriesFromTheClientRecipes() {
        Minecraft mc = Minecraft.getInstance();
        ClientLevel before = mc.level;
        boolean hadJei = ModList.get().isLoaded("jei");
        ModList.get().setLoaded("jei", true);
        mc.level = new ClientLevel(Level.OVERWORLD, new MinecraftServer().getRecipeManager());
        try {
            PluginLoader jei = PluginLoader.load();
            var spinning = GalacticJeiPlugin.CENTRIFUGING_TYPE;
            var pressing = GalacticJeiPlugin.COMPRESSING_TYPE;
            assertEquals(List.of(spinning, pressing), List.copyOf(jei.categories.keySet()));
            assertEquals("[1 galactic_create:galactic_centrifuge]", jei.catalysts.get(spinning).toString());
            assertEquals("[1 galactic_create:atmospheric_compressor]", jei.catalysts.get(pressing).toString());
            assertEquals(List.of(
                    "[INPUT 20,16 [1 galactic_create:moon_dust][], OUTPUT 80,16 [4 galactic_create:moon_dust_item][]]",
                    "[INPUT 20,16 [1 minecraft:map][Dimension: galactic_create:gas_giant_skies], "
                            + "OUTPUT 80,16 [250 mB galactic_create:rocket_propellant][]]"),
                    jei.layouts.stream().map(l -> l.slots().stream().map(s -> s.role() + " " + s.x() + "," + s.y() + " "
                            + s.ingredients() + s.tooltip().stream().map(Component::getString).toList()).toList().toString()).toList());
        } finally {
            ModList.get().setLoaded("jei", hadJei);
            mc.level = before;
        }
    }
}
