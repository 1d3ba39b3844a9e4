// Stand-in for Minecraft's FixedBiomeSource (not the real game).
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.core.*;

public class FixedBiomeSource extends BiomeSource {
    private final Holder<Biome> biome;

    public FixedBiomeSource(Holder<Biome> biome) { this.biome = biome; }

    @Override
    public Set<Holder<Biome>> possibleBiomes() { return Set.of(biome); }
}
