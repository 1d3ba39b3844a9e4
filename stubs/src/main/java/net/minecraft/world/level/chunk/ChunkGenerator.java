// Stand-in for Minecraft's ChunkGenerator (not the real game).
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.biome.*;

public abstract class ChunkGenerator {
    protected final BiomeSource biomeSource;

    protected ChunkGenerator(BiomeSource biomeSource) { this.biomeSource = biomeSource; }

    public BiomeSource getBiomeSource() { return biomeSource; }
}
