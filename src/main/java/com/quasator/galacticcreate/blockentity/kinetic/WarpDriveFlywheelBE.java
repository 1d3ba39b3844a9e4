/*
 * Adds a fuel store to a flywheel; crystals add fuel measured in ticks. On the server, each tick
 * spent at or above the configured warp speed uses one tick of fuel and, on every fifth game tick,
 * sends warp-spark particles. isAtWarpSpeed applies the same speed and fuel test, and fuel is
 * saved under "fuel".
 */
package com.quasator.galacticcreate.blockentity.kinetic;

import com.quasator.galacticcreate.GalacticConfig;
import com.quasator.galacticcreate.registry.ModBlockEntities;
import com.quasator.galacticcreate.registry.ModParticles;
import com.simibubi.create.content.kinetics.flywheel.FlywheelBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class WarpDriveFlywheelBE extends FlywheelBlockEntity {

    private int voidCrystalFuel = 0;
    /**
     * Fuel ticks per crystal; 12000 ticks is ten minutes at 20 ticks per second.
     */
    private static final int CRYSTAL_FUEL_TICKS = 12000;

    public WarpDriveFlywheelBE(BlockPos pos, BlockState state) {
        super(ModBlockEntities.WARP_DRIVE_FLYWHEEL.get(), pos, state);
    }

    @Override
    public void tick() {
        super.tick();
        if (level == null || level.isClientSide()) return;

        float speed = Math.abs(getSpeed());
        int warpThreshold = GalacticConfig.SERVER.warpFlywheelWarpRPM.get();

        // Below warp speed, or with no fuel, nothing is spent.
        if (speed >= warpThreshold && voidCrystalFuel > 0) {
            voidCrystalFuel--;
            // Spawn warp particles at high speed
            if (level.getGameTime() % 5 == 0) {
                spawnWarpParticles(speed);
            }
        }
    }

    private void spawnWarpParticles(float speed) {
        // Runs server-side, so particles must be sent to clients
        if (!(level instanceof ServerLevel serverLevel)) return;
        RandomSource rand = level.getRandom();
        // Three sparks, each within half a block of the centre horizontally and one block up. With
        // a count of 0, the three offsets act as the motion: up to 0.1 sideways and 0 to 0.3
        // upward.
        for (int i = 0; i < 3; i++) {
            serverLevel.sendParticles(
                    ModParticles.WARP_SPARK.get(),
                    worldPosition.getX() + 0.5 + (rand.nextDouble() - 0.5),
                    worldPosition.getY() + 1.0,
                    worldPosition.getZ() + 0.5 + (rand.nextDouble() - 0.5),
                    0,
                    (rand.nextDouble() - 0.5) * 0.2,
                    rand.nextDouble() * 0.3,
                    (rand.nextDouble() - 0.5) * 0.2,
                    1.0
            );
        }
    }

    public void addCrystalFuel(int crystals) {
        // For example, 2 crystals add 24000 ticks to whatever remains.
        this.voidCrystalFuel += crystals * CRYSTAL_FUEL_TICKS;
        setChanged();
    }

    public boolean isAtWarpSpeed() {
        return Math.abs(getSpeed()) >= GalacticConfig.SERVER.warpFlywheelWarpRPM.get() && voidCrystalFuel > 0;
    }

    @Override
    protected void write(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(compound, registries, clientPacket);
        compound.putInt("fuel", voidCrystalFuel);
    }

    @Override
    protected void read(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(compound, registries, clientPacket);
        // A missing key reads as 0 fuel.
        voidCrystalFuel = compound.getInt("fuel");
    }

    public int getVoidCrystalFuel() {
        return voidCrystalFuel;
    }
}
