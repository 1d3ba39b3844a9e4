// Stand-in for Minecraft's Entity (not the real game).
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.*;

public abstract class Entity extends AttachmentHolder {
    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private int portalCooldown;
    private CompoundTag persistentData;
    public int tickCount;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { this.deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { this.deltaMovement = new Vec3(x, y, z); }

    public AABB getBoundingBox() {
        double half = type.getWidth() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    /**
     * Only advances the tick count and the portal cooldown; the game's tick also runs movement,
     * fire and fluid logic.
     */
    public void tick() {
        tickCount++;
        if (portalCooldown > 0) portalCooldown--;
    }

    public boolean isOnPortalCooldown() { return portalCooldown > 0; }
    public void setPortalCooldown(int cooldown) { this.portalCooldown = cooldown; }
    /** The game's delay between dimension changes. */
    public void setPortalCooldown() { setPortalCooldown(300); }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public boolean isSpectator() { return false; }

    public boolean hurt(DamageSource source, float amount) { return false; }

    /**
     * Always plays at the block position with the NEUTRAL source; the game uses the entity's exact
     * position and its own sound source, and skips silent entities.
     */
    public void playSound(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) {
        level.playSound(null, blockPosition(), sound, net.minecraft.sounds.SoundSource.NEUTRAL, volume, pitch);
    }

    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public Component getDisplayName() { return Component.translatable(type.getDescriptionId()); }

    protected void addAdditionalSaveData(CompoundTag tag) {}
    protected void readAdditionalSaveData(CompoundTag tag) {}

    /**
     * Saves position and rotation as separate keys and leaves motion out; the game writes Pos,
     * Motion and Rotation lists.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putDouble("x", x);
        tag.putDouble("y", y);
        tag.putDouble("z", z);
        tag.putFloat("yRot", yRot);
        tag.putFloat("xRot", xRot);
        tag.putInt("PortalCooldown", portalCooldown);
        if (persistentData != null) tag.put("NeoForgeData", persistentData.copy());
        tag.put("neoforge:attachments", serializeAttachments(HolderLookup.Provider.BUILT_IN));
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        moveTo(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"), tag.getFloat("yRot"), tag.getFloat("xRot"));
        portalCooldown = tag.getInt("PortalCooldown");
        if (tag.contains("NeoForgeData")) persistentData = tag.getCompound("NeoForgeData").copy();
        deserializeAttachments(HolderLookup.Provider.BUILT_IN, tag.getCompound("neoforge:attachments"));
        readAdditionalSaveData(tag);
    }
}
