// Stand-in for Minecraft's RandomSource (not the real game).
package net.minecraft.util;

import java.util.*;

/**
 * Wraps java.util.Random, not the game's generators; exposes only four draws.
 */
public interface RandomSource {
    double nextDouble();
    float nextFloat();
    int nextInt(int bound);
    boolean nextBoolean();

    static RandomSource create() { return create(System.nanoTime()); }

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override public double nextDouble() { return random.nextDouble(); }
            @Override public float nextFloat() { return random.nextFloat(); }
            @Override public int nextInt(int bound) { return random.nextInt(bound); }
            @Override public boolean nextBoolean() { return random.nextBoolean(); }
        };
    }
}
