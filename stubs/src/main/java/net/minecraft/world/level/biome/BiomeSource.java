// Stand-in for Minecraft's BiomeSource (not the real game): the biomes a generator can place.
package net.minecraft.world.level.biome;

import java.util.Set;

import net.minecraft.core.Holder;

public abstract class BiomeSource {
    public abstract Set<Holder<Biome>> possibleBiomes();
}
