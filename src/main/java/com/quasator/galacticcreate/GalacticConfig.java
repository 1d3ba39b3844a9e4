/*
 * Builds two NeoForge config specs in a static initializer that runs once when the class loads.
 * One spec holds server-side gameplay values and the other holds client-side display toggles. Each
 * Builder.configure call runs the holder constructor against a fresh builder, then returns both
 * the filled holder and the finished spec. The spec is what gets registered, while the holder's
 * value fields are read at runtime. Each setting sits under a pushed section, which gives the
 * paths server.atmosphere.*, server.machines.* and client.*.
 */
package com.quasator.galacticcreate;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Mod-wide configuration, split into SERVER and CLIENT configs.
 */
public class GalacticConfig {

    public static final ModConfigSpec SERVER_SPEC;
    public static final Server SERVER;
    public static final ModConfigSpec CLIENT_SPEC;
    public static final Client CLIENT;

    static {
        // configure runs the Server constructor before it builds the spec, so the value fields
        // exist only after this call. The pair's right side is the spec and its left side is the
        // holder.
        Pair<Server, ModConfigSpec> serverPair = new ModConfigSpec.Builder().configure(Server::new);
        SERVER_SPEC = serverPair.getRight();
        SERVER = serverPair.getLeft();

        Pair<Client, ModConfigSpec> clientPair = new ModConfigSpec.Builder().configure(Client::new);
        CLIENT_SPEC = clientPair.getRight();
        CLIENT = clientPair.getLeft();
    }

    /**
     * Each field is a handle that reads the currently loaded value through get(). Each
     * defineInRange also records bounds that the loader checks entries against.
     */
    public static class Server {
        public final ModConfigSpec.IntValue oxygenTankCapacity;
        public final ModConfigSpec.DoubleValue moonGravity;
        public final ModConfigSpec.DoubleValue marsGravity;
        public final ModConfigSpec.BooleanValue alienSpawning;
        public final ModConfigSpec.IntValue centrifugeMinRPM;
        public final ModConfigSpec.IntValue compressorMinRPM;
        public final ModConfigSpec.IntValue warpFlywheelWarpRPM;
        public final ModConfigSpec.IntValue jumpGateFuelCost;

        public Server(ModConfigSpec.Builder b) {
            // Each push must be matched by a pop: the inner pops close atmosphere and machines,
            // and the last pop closes server, so no later key lands in the wrong section.
            b.comment("Galactic Create Server Configuration").push("server");

            b.comment("Atmosphere & Survival").push("atmosphere");
            // The range is 100 to 72000 ticks; at 20 ticks per second, the default of 6000 is 300
            // seconds.
            oxygenTankCapacity = b.comment("Max oxygen stored in an oxygen tank (ticks of air supply). Default = 6000 (~5 minutes)")
                    .defineInRange("oxygenTankCapacity", 6000, 100, 72000);
            // Both gravity values accept 0.01 to 2.0, so the lower bound keeps the multiplier
            // above zero.
            moonGravity = b.comment("Moon gravity multiplier (1.0 = normal, 0.16 = real moon, 0.20 = enhanced)")
                    .defineInRange("moonGravity", 0.20, 0.01, 2.0);
            marsGravity = b.comment("Mars gravity multiplier")
                    .defineInRange("marsGravity", 0.38, 0.01, 2.0);
            alienSpawning = b.comment("Enable alien mob spawning on dimension surfaces")
                    .define("alienSpawning", true);
            b.pop();

            b.comment("Create Machines").push("machines");
            centrifugeMinRPM = b.comment("Minimum RPM for the Galactic Centrifuge to operate")
                    .defineInRange("centrifugeMinRPM", 32, 1, 1024);
            compressorMinRPM = b.comment("Minimum RPM for the Atmospheric Compressor to operate")
                    .defineInRange("compressorMinRPM", 64, 1, 1024);
            // This threshold accepts 64 to 4096, while the two minimum-RPM settings above accept 1
            // to 1024.
            warpFlywheelWarpRPM = b.comment("RPM at which the Warp Drive Flywheel enables spacecraft launch")
                    .defineInRange("warpFlywheelWarpRPM", 512, 64, 4096);
            // The range admits 0 as a cost.
            jumpGateFuelCost = b.comment("Amount of rocket propellant (mB) consumed per jump gate activation")
                    .defineInRange("jumpGateFuelCost", 5000, 0, 100000);
            b.pop();

            b.pop();
        }
    }

    public static class Client {
        public final ModConfigSpec.BooleanValue starMapAnimation;
        public final ModConfigSpec.BooleanValue oxygenHudOverlay;
        public final ModConfigSpec.BooleanValue showGravityParticles;

        /**
         * All three toggles default to true and sit in a single client section, which the final
         * pop closes.
         */
        public Client(ModConfigSpec.Builder b) {
            b.comment("Galactic Create Client Configuration").push("client");
            starMapAnimation = b.comment("Enable star map rotation animation in the spacecraft GUI")
                    .define("starMapAnimation", true);
            oxygenHudOverlay = b.comment("Show oxygen level overlay on the HUD when not in breathable atmosphere")
                    .define("oxygenHudOverlay", true);
            showGravityParticles = b.comment("Show dust/debris particles in low gravity environments")
                    .define("showGravityParticles", true);
            b.pop();
        }
    }
}
