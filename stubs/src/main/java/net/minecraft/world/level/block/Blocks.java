// Stand-in for Minecraft's Blocks (not the real game).
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

/**
 * Registers only these nine blocks, and of their properties only noCollission takes effect here;
 * Minecraft registers every vanilla block and applies all properties.
 */
public final class Blocks {
    public static final Block AIR = register("air", new AirBlock(BlockBehaviour.Properties.of().noCollission()));
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of().strength(1.5f, 6.0f)));
    public static final Block WATER = register("water", new LiquidBlock(net.minecraft.world.level.material.Fluids.WATER,
            BlockBehaviour.Properties.of().noCollission().strength(100.0f).noLootTable()));
    public static final Block COAL_ORE = register("coal_ore", new Block(BlockBehaviour.Properties.of().strength(3.0f, 3.0f)));
    public static final Block IRON_ORE = register("iron_ore", new Block(BlockBehaviour.Properties.of().strength(3.0f, 3.0f)));
    public static final Block COPPER_ORE = register("copper_ore", new Block(BlockBehaviour.Properties.of().strength(3.0f, 3.0f)));
    public static final Block GOLD_ORE = register("gold_ore", new Block(BlockBehaviour.Properties.of().strength(3.0f, 3.0f)));
    public static final Block REDSTONE_ORE = register("redstone_ore", new Block(BlockBehaviour.Properties.of().strength(3.0f, 3.0f)));
    public static final Block DIAMOND_ORE = register("diamond_ore", new Block(BlockBehaviour.Properties.of().strength(3.0f, 3.0f)));
    public static final Block LAPIS_ORE = register("lapis_ore", new Block(BlockBehaviour.Properties.of().strength(3.0f, 3.0f)));

    private static Block register(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
    }

    private Blocks() {}
}
