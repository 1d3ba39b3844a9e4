// Stand-in for NeoForge's FluidType (not the real loader).
package net.neoforged.neoforge.fluids;

/**
 * Properties discard every setting, unlike NeoForge, which keeps them.
 */
public class FluidType {
    public FluidType(Properties properties) {}

    public static final class Properties {
        public static Properties create() { return new Properties(); }

        public Properties descriptionId(String descriptionId) { return this; }
        public Properties density(int density) { return this; }
        public Properties viscosity(int viscosity) { return this; }
        public Properties temperature(int temperature) { return this; }
    }
}
