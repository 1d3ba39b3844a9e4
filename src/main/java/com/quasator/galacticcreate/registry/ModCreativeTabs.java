/*
 * Defines a single creative mode tab for the mod and fills it from ModItems holders. The icon and
 * the contents are both suppliers, so ModItems is read only when the game builds the tab, after
 * item registration. The order of the accept calls is the order in which items appear in the tab.
 */
package com.quasator.galacticcreate.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    /**
     * Tabs are registry entries like blocks, so this tab exists only once the register is attached
     * to the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "galactic_create");

    /**
     * The title is a translation key, so the visible name comes from the itemGroup.galactic_create
     * entry in the language files.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GALACTIC_CREATE_TAB =
            CREATIVE_MODE_TABS.register("galactic_create_tab", () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.SPACECRAFT_COMMAND_POD.get()))
                    .title(Component.translatable("itemGroup.galactic_create"))
                    .displayItems((params, output) -> {
                        // Blocks
                        output.accept(ModItems.HULL_PLATING.get());
                        // Each accept call adds one stack. Vanilla's tab output throws if the same
                        // item is accepted twice, so each holder must appear only once in this
                        // list.
                        output.accept(ModItems.VIEWPORT_GLASS.get());
                        output.accept(ModItems.LAUNCH_PLATING.get());
                        output.accept(ModItems.VOID_STEEL_BLOCK.get());
                        output.accept(ModItems.NEBULA_LAMP.get());

                        // Planet blocks
                        output.accept(ModItems.MOON_DUST.get());
                        // The ores are listed with the planet blocks, so they appear straight
                        // after the surface blocks rather than with the crafted items.
                        output.accept(ModItems.MARS_ROCK.get());
                        output.accept(ModItems.ALIEN_SOIL.get());
                        output.accept(ModItems.MOON_ORE.get());
                        output.accept(ModItems.MARS_COPPER_ORE.get());
                        output.accept(ModItems.KEPLER_CRYSTAL_ORE.get());
                        output.accept(ModItems.ASTEROID_VOID_CRYSTAL_ORE.get());

                        // Items
                        output.accept(ModItems.ALIEN_ALLOY_INGOT.get());
                        output.accept(ModItems.ALIEN_ALLOY_SCRAP.get());
                        output.accept(ModItems.VOID_CRYSTAL.get());
                        output.accept(ModItems.VOID_STEEL_INGOT.get());
                        output.accept(ModItems.KEPLER_CRYSTAL_SHARD.get());
                        output.accept(ModItems.MOON_DUST_ITEM.get());

                        // Progression
                        output.accept(ModItems.SPACECRAFT_COMMAND_POD.get());
                        // The command pod item listed just above is also the tab icon, through the
                        // icon supplier.
                        output.accept(ModItems.JUMP_GATE_FRAME.get());
                        output.accept(ModItems.STAR_CHART.get());
                        output.accept(ModItems.THRUST_MODULE.get());

                        // Machines
                        output.accept(ModItems.GALACTIC_CENTRIFUGE.get());
                        output.accept(ModItems.ATMOSPHERIC_COMPRESSOR.get());
                        output.accept(ModItems.WARP_DRIVE_FLYWHEEL.get());
                        output.accept(ModItems.STAR_FORGE.get());

                        // Devices
                        output.accept(ModItems.ROBOT_ASSEMBLY_STATION.get());
                        output.accept(ModItems.ROBOT_CORE.get());

                        // Survival
                        output.accept(ModItems.SPACE_HELMET.get());
                        output.accept(ModItems.SPACE_CHESTPLATE.get());
                        output.accept(ModItems.SPACE_LEGGINGS.get());
                        output.accept(ModItems.SPACE_BOOTS.get());
                        output.accept(ModItems.OXYGEN_TANK.get());

                        // Food
                        output.accept(ModItems.ALIEN_PROTEIN.get());
                        // Food comes last, so anything added after this call appears at the end of
                        // the tab.
                        output.accept(ModItems.ALIEN_FRUIT.get());
                    })
                    .build());
}
