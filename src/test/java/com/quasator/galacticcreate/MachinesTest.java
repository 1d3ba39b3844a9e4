/*
 * Runs the two kinetic machines and their recipes. A machine is placed at one position in a new
 * server level, its speed is set directly on the block entity and the level is ticked. Its
 * inventory or tank is then read through capabilities and through a saved and reloaded copy. The
 * recipe test decodes the shipped JSON and sends it through the stream codecs. The JEI test marks
 * JEI loaded and sets the client level only inside a try, and its finally undoes both.
 */
package com.quasator.galacticcreate;

import static com.quasator.galacticcreate.compat.jei.GalacticJeiPlugin.*;
import static com.quasator.galacticcreate.worldgen.ModDimensions.*;
import static net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quasator.galacticcreate.blockentity.kinetic.*;
import com.quasator.galacticcreate.recipe.*;
import com.quasator.galacticcreate.registry.*;
import io.netty.buffer.*;
import java.util.*;
import mezz.jei.library.load.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.items.*;
import org.junit.jupiter.api.*;

class MachinesTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static {
        ModLoader.boot();
    }

    static void tick(Level level, int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    /**
     * Shows slots 0 and 1 as "count id", with air standing for an empty slot.
     */
    static String slots(IItemHandler items) {
        return items.getStackInSlot(0) + ", " + items.getStackInSlot(1);
    }

    @Test
    void centrifugeSpinsMoonDustFedThroughItsCapability() {
        var level = new MinecraftServer().openLevel(Level.OVERWORLD);
        level.setBlockAndUpdate(POS, ModBlocks.GALACTIC_CENTRIFUGE.get().defaultBlockState());
        var be = (GalacticCentrifugeBE) level.getBlockEntity(POS);
        var items = level.getCapability(Capabilities.ItemHandler.BLOCK, POS, Direction.UP);
        // Inserting from above goes into slot 0. An empty remainder means all 20 were accepted.
        assertTrue(items.insertItem(0, new ItemStack(ModItems.MOON_DUST.get(), 20), false).isEmpty());

        be.setSpeed(-32); // 100 ticks a batch at centrifugeMinRPM, either way round
        // The tick at 31 RPM clears 99 ticks of progress, so 99 more ticks still finish nothing.
        // The 100th tick then turns one dust into 4 outputs.
        tick(level, 99);
        be.setSpeed(31); // below the minimum: progress resets
        tick(level, 1);
        be.setSpeed(-32);
        tick(level, 99);
        assertEquals("20 galactic_create:moon_dust, 0 minecraft:air", slots(items));
        tick(level, 1);
        assertEquals("19 galactic_create:moon_dust, 4 galactic_create:moon_dust_item", slots(items));

        be.setSpeed(320); // 20-tick floor; slot 1 is full after 15 more batches, the 16th is dropped
        tick(level, 16 * 20);
        // Sixteen batches take the dust from 19 to 3. The output grows from 4 by fifteen batches
        // of 4 to reach 64, and the last batch's 4 are dropped as an item entity.
        assertEquals("3 galactic_create:moon_dust, 64 galactic_create:moon_dust_item", slots(items));
        assertEquals("[4 galactic_create:moon_dust_item]",
                level.getEntities().stream().map(e -> ((ItemEntity) e).getItem()).toList().toString());

        var loaded = new GalacticCentrifugeBE(POS, level.getBlockState(POS));
        loaded.loadWithComponents(be.saveWithoutMetadata(HolderLookup.Provider.BUILT_IN), HolderLookup.Provider.BUILT_IN);
        assertEquals(slots(items), slots(loaded.inventory), "the inventory survives save and load");
    }

    @Test
    void compressorMakesPropellantOnlyInGasGiantSkies() {
        var server = new MinecraftServer();
        var skies = server.openLevel(GAS_GIANT_SKIES);
        // In each level, 300 ticks below the minimum make nothing. Then 250 ticks at 128 complete
        // two 100-tick cycles, which gives 2 × 250 = 500 mB in the skies and nothing in the
        // Overworld.
        for (var level : List.of(skies, server.openLevel(Level.OVERWORLD))) {
            level.setBlockAndUpdate(POS, ModBlocks.ATMOSPHERIC_COMPRESSOR.get().defaultBlockState());
            var be = (AtmosphericCompressorBE) level.getBlockEntity(POS);
            be.setSpeed(63); // below compressorMinRPM
            tick(level, 300);
            be.setSpeed(128); // 100 ticks a cycle
            tick(level, 250);
        }
        var loaded = new AtmosphericCompressorBE(POS, skies.getBlockState(POS));
        loaded.loadWithComponents(skies.getBlockEntity(POS).saveWithoutMetadata(HolderLookup.Provider.BUILT_IN), HolderLookup.Provider.BUILT_IN);
        var out = skies.getCapability(Capabilities.FluidHandler.BLOCK, POS, Direction.DOWN).drain(1000, EXECUTE);
        assertSame(ModFluids.ROCKET_PROPELLANT_SOURCE.get(), out.getFluid());
        assertEquals(500, out.getAmount());
        assertEquals(out.toString(), loaded.outputTank.drain(1000, EXECUTE).toString(), "the tank survives save and load");
        assertTrue(server.overworld().getCapability(Capabilities.FluidHandler.BLOCK, POS, null).drain(1000, EXECUTE).isEmpty());
    }

    @Test
    void recipesDecodeWithDefaultsSkipABadFileAndCrossTheWireUnchanged() {
        var recipes = new MinecraftServer().getRecipeManager();
        var spins = recipes.getAllRecipesFor(ModRecipeTypes.CENTRIFUGING.get());
        // The test resources add bad_centrifuging.json, which has no outputs.
        assertEquals(List.of(GalacticCreate.rl("moon_dust_centrifuging")), spins.stream().map(RecipeHolder::id).toList());
        var spin = spins.get(0).value();
        var press = recipes.getAllRecipesFor(ModRecipeTypes.COMPRESSING.get()).get(0).value();
        // Checks the values decoded from JSON, then the same values again after a round trip
        // through the stream codec.
        assertShipped(spin, press);
        assertShipped(roundTrip(ModRecipeSerializers.CENTRIFUGING.get(), spin),
                roundTrip(ModRecipeSerializers.COMPRESSING.get(), press));
    }

    static void assertShipped(CentrifugingRecipe spin, CompressingRecipe press) {
        assertEquals(List.of(1, 100), List.of(spin.getInputCount(), spin.getProcessingTime()));
        assertTrue(spin.getIngredient().test(new ItemStack(ModItems.MOON_DUST.get())));
        assertFalse(spin.getIngredient().test(new ItemStack(ModItems.MOON_DUST_ITEM.get())));
        assertEquals("[4 galactic_create:moon_dust_item]", spin.getOutputs().toString());
        assertEquals("galactic_create:gas_giant_skies", press.getDimensionId());
        assertEquals(200, press.getProcessingTime());
        assertEquals("250 mB galactic_create:rocket_propellant", press.getOutputFluid().toString());
        assertTrue(press.getByproduct().isEmpty());
    }

    static <T extends Recipe<?>> T roundTrip(RecipeSerializer<T> serializer, T recipe) {
        var buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        serializer.streamCodec().encode(buf, recipe);
        T back = serializer.streamCodec().decode(buf);
        // Decoding must read back every encoded byte, so encode and decode stay in step.
        assertEquals(0, buf.readableBytes());
        return back;
    }

    @Test
    void jeiLaysOutBothCategoriesFromTheClientRecipes() {
        var mc = Minecraft.getInstance();
        ModList.get().setLoaded("jei", true);
        // The client level gets the server's recipe manager, so JEI reads the same recipes.
        mc.level = new ClientLevel(Level.OVERWORLD, new MinecraftServer().getRecipeManager());
        try {
            var jei = PluginLoader.load();
            assertEquals(List.of(CENTRIFUGING_TYPE, COMPRESSING_TYPE), List.copyOf(jei.categories.keySet()));
            assertEquals("[1 galactic_create:galactic_centrifuge]", jei.catalysts.get(CENTRIFUGING_TYPE).toString());
            assertEquals("[1 galactic_create:atmospheric_compressor]", jei.catalysts.get(COMPRESSING_TYPE).toString());
            // Each layout lists slot role, position, ingredients and tooltip. The compressor's
            // input appears as a map whose tooltip names the required dimension.
            assertEquals(List.of(
                    "[INPUT 20,16 [1 galactic_create:moon_dust][], OUTPUT 80,16 [4 galactic_create:moon_dust_item][]]",
                    "[INPUT 20,16 [1 minecraft:map][Dimension: galactic_create:gas_giant_skies], "
                            + "OUTPUT 80,16 [250 mB galactic_create:rocket_propellant][]]"),
                    jei.layouts.stream().map(l -> l.slots().stream().map(s -> s.role() + " " + s.x() + "," + s.y() + " "
                            + s.ingredients() + s.tooltip().stream().map(Component::getString).toList()).toList().toString()).toList());
        } finally {
            ModList.get().setLoaded("jei", false);
            mc.level = null;
        }
    }
}
