// Stand-in for NeoForge's BiomeModifier (not the real loader): a data-driven change the game applies to biomes on load.
package net.neoforged.neoforge.common.world;

public interface BiomeModifier {
}
