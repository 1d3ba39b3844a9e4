// Stand-in for NeoForge's BiomeModifier (not the real loader).
package net.neoforged.neoforge.common.world;

public interface BiomeModifier {
}
