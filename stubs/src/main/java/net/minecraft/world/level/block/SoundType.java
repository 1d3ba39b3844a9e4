// Stand-in for Minecraft's SoundType (not the real game).
package net.minecraft.world.level.block;

/**
 * Holds only a name; Minecraft's sound types carry volume, pitch and sound events.
 */
public final class SoundType {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType SAND = new SoundType("sand");
    public static final SoundType GRAVEL = new SoundType("gravel");
    public static final SoundType CROP = new SoundType("crop");
    public static final SoundType ANVIL = new SoundType("anvil");
    public static final SoundType AMETHYST = new SoundType("amethyst");
    public static final SoundType NETHERITE_BLOCK = new SoundType("netherite_block");

    private final String name;

    private SoundType(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
