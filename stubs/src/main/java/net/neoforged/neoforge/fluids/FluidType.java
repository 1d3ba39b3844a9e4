// Stand-in for NeoForge's FluidType (not the real loader).
package net.neoforged.neoforge.fluids;

public class FluidType {
    private final Properties properties;

    public FluidType(Properties properties) {
        this.properties = properties;
    }

    public static final class Properties {
        private String descriptionId;
        private int density = 1000;
        private int viscosity = 1000;
        private int temperature = 300;

        private Properties() {}

        public static Properties create() { return new Properties(); }

        public Properties descriptionId(String descriptionId) { this.descriptionId = descriptionId; return this; }
        public Properties density(int density) { this.density = density; return this; }
        public Properties viscosity(int viscosity) { this.viscosity = viscosity; return this; }
        public Properties temperature(int temperature) { this.temperature = temperature; return this; }
    }
}
