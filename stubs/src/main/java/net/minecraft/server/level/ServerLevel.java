// Stand-in for Minecraft's ServerLevel (not the real game).
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;

    /** Host view: every particle sent to clients, in order. */
    public final List<SentParticles> sentParticles = new ArrayList<>();

    public record SentParticles(ParticleOptions type, double x, double y, double z, int count,
                                double xDist, double yDist, double zDist, double speed) {}

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }
    @Override public ServerLevel getLevel() { return this; }
    @Override public RecipeManager getRecipeManager() { return server.getRecipeManager(); }

    /**
     * Records the call and returns 1; Minecraft sends to nearby players and returns how many
     * received it.
     */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xDist, double yDist, double zDist, double speed) {
        sentParticles.add(new SentParticles(type, x, y, z, count, xDist, yDist, zDist, speed));
        return 1;
    }
}
