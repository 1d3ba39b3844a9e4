// Stand-in for Minecraft's BiomeSource (not the real game).
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.core.*;

public abstract class BiomeSource {
    public abstract Set<Holder<Biome>> possibleBiomes();
}
