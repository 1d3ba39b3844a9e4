/*
 * Builds the placed-feature entries that the data generator writes for this mod's ores in the
 * overworld, on the Moon and on Mars. The static keys are created when the class loads, so they
 * already exist when bootstrap runs. bootstrap looks up each matching configured feature from
 * ModConfiguredFeatures and pairs it with a modifier list from ModOrePlacement. That list takes an
 * integer and a HeightRangePlacement, and register stores the result under the key. Most entries
 * go through commonOrePlacement, while the Mars void crystal goes through rareOrePlacement, so its
 * integer is interpreted by that helper instead.
 */
package com.quasator.galacticcreate.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/**
 * All members are static, so the class is used through its keys and bootstrap without ever being
 * instantiated.
 */
public class ModPlacedFeatures {

    // ===== Overworld 虚空晶壳 =====
    public static final ResourceKey<PlacedFeature> OVERWORLD_VOID_CRYSTAL_ORE_PLACED =
            registerKey("void_crystal_ore_placed");

    // ===== Moon =====
    public static final ResourceKey<PlacedFeature> MOON_ORE_PLACED =
            registerKey("moon_ore_placed");

    // ===== Mars 独有 =====
    public static final ResourceKey<PlacedFeature> MARS_COPPER_ORE_PLACED =
            registerKey("mars_copper_ore_placed");

    // ===== Moon 原版矿 =====
    public static final ResourceKey<PlacedFeature> MOON_COAL_PLACED =
            registerKey("moon_coal_placed");
    /**
     * The registry id comes from the string, not the field name: renaming a field leaves the id
     * unchanged, while editing a string changes the generated file and every data reference to it.
     */
    public static final ResourceKey<PlacedFeature> MOON_IRON_PLACED =
            registerKey("moon_iron_placed");
    public static final ResourceKey<PlacedFeature> MOON_COPPER_PLACED =
            registerKey("moon_copper_placed");
    public static final ResourceKey<PlacedFeature> MOON_GOLD_PLACED =
            registerKey("moon_gold_placed");
    public static final ResourceKey<PlacedFeature> MOON_REDSTONE_PLACED =
            registerKey("moon_redstone_placed");
    public static final ResourceKey<PlacedFeature> MOON_DIAMOND_PLACED =
            registerKey("moon_diamond_placed");

    // ===== Mars 原版矿 =====
    public static final ResourceKey<PlacedFeature> MARS_COAL_PLACED =
            registerKey("mars_coal_placed");
    public static final ResourceKey<PlacedFeature> MARS_IRON_PLACED =
            registerKey("mars_iron_placed");
    public static final ResourceKey<PlacedFeature> MARS_GOLD_PLACED =
            registerKey("mars_gold_placed");
    public static final ResourceKey<PlacedFeature> MARS_REDSTONE_PLACED =
            registerKey("mars_redstone_placed");
    public static final ResourceKey<PlacedFeature> MARS_DIAMOND_PLACED =
            registerKey("mars_diamond_placed");
    public static final ResourceKey<PlacedFeature> MARS_LAPIS_PLACED =
            registerKey("mars_lapis_placed");

    /**
     * Gets an entry only when the configured MARS_ZINC feature is present; see the conditional
     * block at the end of bootstrap.
     */
    public static final ResourceKey<PlacedFeature> MARS_ZINC_PLACED =
            registerKey("mars_zinc_placed");

    /**
     * The path contains _vein_, which the field name lacks, so data files must refer to
     * galactic_create:mars_void_crystal_vein_placed.
     */
    public static final ResourceKey<PlacedFeature> MARS_VOID_CRYSTAL_PLACED =
            registerKey("mars_void_crystal_vein_placed");
    /**
     * Like MARS_ZINC_PLACED, this key is registered only if its configured feature exists.
     */
    public static final ResourceKey<PlacedFeature> MOON_ZINC_PLACED =
            registerKey("moon_zinc_placed");
    /**
     * Path also carries _vein_, giving galactic_create:moon_void_crystal_vein_placed.
     */
    public static final ResourceKey<PlacedFeature> MOON_VOID_CRYSTAL_PLACED =
            registerKey("moon_void_crystal_vein_placed");

    /**
     * Each register call adds one PlacedFeature per key, and only the two zinc keys are
     * conditional. In the overworld entry, the triangle from 80 below to 80 above the bottom peaks
     * at (-80+80)/2 = 0 above bottom. That puts the peak on the bottom layer itself, so only the
     * upper half of that range lies inside the world.
     */
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        // getOrThrow aborts the whole bootstrap if a referenced configured key has no entry in
        // this lookup, whereas get returns an Optional, which the zinc blocks use to skip
        // silently.
        HolderGetter<ConfiguredFeature<?, ?>> cf =
                context.lookup(Registries.CONFIGURED_FEATURE);

        // ===== Overworld =====
        register(context, OVERWORLD_VOID_CRYSTAL_ORE_PLACED, cf.getOrThrow(ModConfiguredFeatures.OVERWORLD_VOID_CRYSTAL_ORE),
                ModOrePlacement.commonOrePlacement(
                        7,
                        HeightRangePlacement.triangle(
                                VerticalAnchor.aboveBottom(-80),
                                VerticalAnchor.aboveBottom(80)
                        )
                ));

        // ===== Moon =====
        register(context, MOON_ORE_PLACED, cf.getOrThrow(ModConfiguredFeatures.MOON_ORE),
                ModOrePlacement.commonOrePlacement(
                        14,
                        HeightRangePlacement.uniform(
                                VerticalAnchor.bottom(),
                                VerticalAnchor.absolute(64)
                        )
                ));

        // ===== Mars 独有 =====
        register(context, MARS_COPPER_ORE_PLACED, cf.getOrThrow(ModConfiguredFeatures.MARS_COPPER_ORE),
                ModOrePlacement.commonOrePlacement(
                        10,
                        HeightRangePlacement.triangle(
                                VerticalAnchor.aboveBottom(-10),
                                VerticalAnchor.absolute(112)
                        )
                ));

        // ===== Moon vanilla ores =====
        register(context, MOON_COAL_PLACED, cf.getOrThrow(ModConfiguredFeatures.MOON_COAL),
                ModOrePlacement.commonOrePlacement(
                        20,
                        HeightRangePlacement.uniform(
                                VerticalAnchor.absolute(0),
                                VerticalAnchor.absolute(128)
                        )
                ));

        // The triangle between Y -24 and 56 is densest at the midpoint, (-24+56)/2 = 16, and thins
        // toward both ends.
        register(context, MOON_IRON_PLACED, cf.getOrThrow(ModConfiguredFeatures.MOON_IRON),
                ModOrePlacement.commonOrePlacement(
                        20,
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(-24),
                                VerticalAnchor.absolute(56)
                        )
                ));

        // 铜矿：triangle，底部-16，顶部112
        register(context, MOON_COPPER_PLACED, cf.getOrThrow(ModConfiguredFeatures.MOON_COPPER),
                ModOrePlacement.commonOrePlacement(
                        16,
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(-16),
                                VerticalAnchor.absolute(112)
                        )
                ));

        // Gold peaks at (-64+32)/2 = -16, with the smallest integer among the Moon's triangle
        // entries.
        register(context, MOON_GOLD_PLACED, cf.getOrThrow(ModConfiguredFeatures.MOON_GOLD),
                ModOrePlacement.commonOrePlacement(
                        4,
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(-64),
                                VerticalAnchor.absolute(32)
                        )
                ));

        // uniform gives every Y from the dimension's lowest layer up to 16 the same chance,
        // instead of favouring a midpoint as triangle does.
        register(context, MOON_REDSTONE_PLACED, cf.getOrThrow(ModConfiguredFeatures.MOON_REDSTONE),
                ModOrePlacement.commonOrePlacement(
                        8,
                        HeightRangePlacement.uniform(
                                VerticalAnchor.bottom(),
                                VerticalAnchor.absolute(16)
                        )
                ));

        // aboveBottom(0) is the lowest layer itself, so the range runs from the dimension's bottom
        // to Y 14 and peaks halfway between them.
        register(context, MOON_DIAMOND_PLACED, cf.getOrThrow(ModConfiguredFeatures.MOON_DIAMOND),
                ModOrePlacement.commonOrePlacement(
                        7,
                        HeightRangePlacement.triangle(
                                VerticalAnchor.aboveBottom(0),
                                VerticalAnchor.absolute(14)
                        )
                ));

        // ===== Mars vanilla ores =====
        register(context, MARS_COAL_PLACED, cf.getOrThrow(ModConfiguredFeatures.MARS_COAL),
                ModOrePlacement.commonOrePlacement(
                        20,
                        HeightRangePlacement.uniform(
                                VerticalAnchor.absolute(0),
                                VerticalAnchor.absolute(128)
                        )
                ));

        // Same integer and range as Moon iron. Each call builds its own modifier list, so editing
        // one planet's numbers never affects the other.
        register(context, MARS_IRON_PLACED, cf.getOrThrow(ModConfiguredFeatures.MARS_IRON),
                ModOrePlacement.commonOrePlacement(
                        20,
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(-24),
                                VerticalAnchor.absolute(56)
                        )
                ));

        // Mirrors Moon gold exactly: peak at Y -16 and integer 4.
        register(context, MARS_GOLD_PLACED, cf.getOrThrow(ModConfiguredFeatures.MARS_GOLD),
                ModOrePlacement.commonOrePlacement(
                        4,
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(-64),
                                VerticalAnchor.absolute(32)
                        )
                ));

        // Mirrors Moon redstone: uniform from the bottom to Y 16.
        register(context, MARS_REDSTONE_PLACED, cf.getOrThrow(ModConfiguredFeatures.MARS_REDSTONE),
                ModOrePlacement.commonOrePlacement(
                        8,
                        HeightRangePlacement.uniform(
                                VerticalAnchor.bottom(),
                                VerticalAnchor.absolute(16)
                        )
                ));

        // Mirrors Moon diamond, running from the bottom layer to Y 14.
        register(context, MARS_DIAMOND_PLACED, cf.getOrThrow(ModConfiguredFeatures.MARS_DIAMOND),
                ModOrePlacement.commonOrePlacement(
                        7,
                        HeightRangePlacement.triangle(
                                VerticalAnchor.aboveBottom(0),
                                VerticalAnchor.absolute(14)
                        )
                ));

        // Lapis appears only in the Mars list. Its triangle peaks at (-32+64)/2 = 16, and its
        // integer of 2 is the lowest passed to commonOrePlacement here.
        register(context, MARS_LAPIS_PLACED, cf.getOrThrow(ModConfiguredFeatures.MARS_LAPIS),
                ModOrePlacement.commonOrePlacement(
                        2,
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(-32),
                                VerticalAnchor.absolute(64)
                        )
                ));

        // ===== Mars 虚空晶矿（稀有）=====
        register(context, MARS_VOID_CRYSTAL_PLACED, cf.getOrThrow(ModConfiguredFeatures.MARS_VOID_CRYSTAL),
                ModOrePlacement.rareOrePlacement(
                        8,
                        HeightRangePlacement.uniform(
                                VerticalAnchor.bottom(),
                                VerticalAnchor.absolute(32)
                        )
                ));

        // ===== 锌矿（如果配置存在才注册）=====
        cf.get(ModConfiguredFeatures.MARS_ZINC).ifPresent(h ->
                register(context, MARS_ZINC_PLACED, h,
                        ModOrePlacement.commonOrePlacement(
                                8,
                                HeightRangePlacement.triangle(
                                        VerticalAnchor.absolute(-24),
                                        VerticalAnchor.absolute(40)
                                )
                        ))
        );
        // Same pattern as the Mars zinc block above. If the Moon configured feature is absent,
        // MOON_ZINC_PLACED gets no entry and no error is raised. In that case the triangle from
        // -24 to 40, peaking at 8, is never used.
        cf.get(ModConfiguredFeatures.MOON_ZINC).ifPresent(h ->
                register(context, MOON_ZINC_PLACED, h,
                ModOrePlacement.commonOrePlacement(
                        8,
                        HeightRangePlacement.triangle(
                                VerticalAnchor.absolute(-24),
                                VerticalAnchor.absolute(40)
                        )
                ))
        );
    }

    /**
     * Only creates the key object in the placed-feature registry; nothing is stored until register
     * is called from bootstrap.
     */
    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.create(
                Registries.PLACED_FEATURE,
                ResourceLocation.fromNamespaceAndPath("galactic_create", name)
        );
    }

    /**
     * Combines the configured-feature holder with its modifiers into one PlacedFeature and adds it
     * to the context under key.
     */
    private static void register(
            BootstrapContext<PlacedFeature> context,
            ResourceKey<PlacedFeature> key,
            Holder<ConfiguredFeature<?, ?>> configuration,
            List<PlacementModifier> modifiers
    ) {
        // List.copyOf takes an unmodifiable snapshot, so later changes to the caller's list cannot
        // reach the stored feature. It throws NullPointerException if the list or any modifier in
        // it is null.
        context.register(
                key,
                new PlacedFeature(configuration, List.copyOf(modifiers))
        );
    }
}
