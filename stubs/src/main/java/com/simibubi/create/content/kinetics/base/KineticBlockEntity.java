// Stand-in for Create's KineticBlockEntity (not the real mod).
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class KineticBlockEntity extends BlockEntity {
    private float speed;

    public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public void tick() {
    }

    public float getSpeed() { return speed; }

    /** Host: the speed in RPM that the network around this block turns it at. */
    public void setSpeed(float speed) { this.speed = speed; }

    public float getGeneratedSpeed() { return 0; }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { write(tag, registries, false); }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { read(tag, registries, false); }

    /** Create's save hooks; clientPacket is false for the world's save and load. */
    protected void write(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {}

    protected void read(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {}
}
