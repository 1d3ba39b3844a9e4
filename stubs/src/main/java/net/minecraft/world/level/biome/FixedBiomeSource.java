// Stand-in for Minecraft's FixedBiomeSource (not the real game): one biome everywhere.
package net.minecraft.world.level.biome;

import java.util.Set;

import net.minecraft.core.Holder;

public class FixedBiomeSource extends BiomeSource {
    private final Holder<Biome> biome;

    public FixedBiomeSource(Holder<Biome> biome) {
        this.biome = biome;
    }

    @Override
    public Set<Holder<Biome>> possibleBiomes() { return Set.of(biome); }
}
