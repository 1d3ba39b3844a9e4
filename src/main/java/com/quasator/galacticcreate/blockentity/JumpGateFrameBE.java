/*
 * Keeps a jump gate frame's state: a destination string, an active flag and the positions it has
 * filled with portal blocks. activate fills a 3x3 opening next to a given corner with portal
 * blocks, records each position, stores the destination and plays the activation sound. deactivate
 * uses the recorded positions to turn them back into air. All three values go to NBT, so a
 * reloaded gate can still clear the portal it placed.
 */
package com.quasator.galacticcreate.blockentity;

import com.quasator.galacticcreate.registry.ModBlockEntities;
import com.quasator.galacticcreate.registry.ModBlocks;
import com.quasator.galacticcreate.registry.ModSounds;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class JumpGateFrameBE extends BlockEntity {

    /**
     * Null whenever the gate is inactive; deactivate resets it, and saving skips the key while it
     * is null.
     */
    private String linkedDestination = null;
    private boolean active = false;
    /**
     * Positions this gate turned into portal blocks; deactivate visits only these.
     */
    private final Set<BlockPos> portalBlocks = new HashSet<>();

    public JumpGateFrameBE(BlockPos pos, BlockState state) {
        super(ModBlockEntities.JUMP_GATE_FRAME.get(), pos, state);
    }

    /**
     * Returns false and changes nothing when no full opening is found. Otherwise every interior
     * position is overwritten, even one that already holds a portal block, and added to
     * portalBlocks, which as a set keeps no duplicates on a repeat activation.
     */
    public boolean activate(String destination, Level level, BlockPos cornerPos) {
        Set<BlockPos> interior = findInterior(level, cornerPos);
        if (interior.isEmpty()) return false;

        for (BlockPos p : interior) {
            level.setBlockAndUpdate(p, ModBlocks.JUMP_GATE_PORTAL.get().defaultBlockState());
            portalBlocks.add(p);
        }

        linkedDestination = destination;
        active = true;
        setChanged();
        level.playSound(null, cornerPos, ModSounds.JUMP_GATE_ACTIVATE.get(), SoundSource.BLOCKS, 1.5f, 1.0f);
        return true;
    }

    /**
     * Checks the nine positions offset 1 to 3 from the corner, first in the horizontal X-Z plane
     * and then in the vertical X-Y plane. A plane counts only if all nine are air or portal, so
     * one solid block at corner+(2,0,2) rejects the horizontal try. Returns an empty set when
     * neither plane qualifies.
     */
    private Set<BlockPos> findInterior(Level level, BlockPos corner) {
        // Try XZ plane first
        Set<BlockPos> interior = new HashSet<>();
        for (int x = 1; x <= 3; x++) {
            for (int z = 1; z <= 3; z++) {
                BlockPos candidate = corner.offset(x, 0, z);
                if (level.getBlockState(candidate).isAir()
                        || level.getBlockState(candidate).is(ModBlocks.JUMP_GATE_PORTAL.get())) {
                    interior.add(candidate);
                }
            }
        }
        if (interior.size() == 9) return interior;

        // Try XY plane
        interior.clear();
        for (int x = 1; x <= 3; x++) {
            for (int y = 1; y <= 3; y++) {
                BlockPos candidate = corner.offset(x, y, 0);
                if (level.getBlockState(candidate).isAir()
                        || level.getBlockState(candidate).is(ModBlocks.JUMP_GATE_PORTAL.get())) {
                    interior.add(candidate);
                }
            }
        }
        if (interior.size() == 9) return interior;
        return Set.of();
    }

    public void deactivate(Level level) {
        for (BlockPos p : portalBlocks) {
            // Skips positions that no longer hold a portal block, so whatever replaced them is
            // kept.
            if (level.getBlockState(p).is(ModBlocks.JUMP_GATE_PORTAL.get())) {
                level.setBlockAndUpdate(p, Blocks.AIR.defaultBlockState());
            }
        }
        portalBlocks.clear();
        active = false;
        linkedDestination = null;
        setChanged();
    }

    public String getLinkedDestination() { return linkedDestination; }
    public boolean isActive() { return active; }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        super.saveAdditional(tag, provider);
        if (linkedDestination != null) {
            tag.putString("dest", linkedDestination);
        }
        tag.putBoolean("active", active);
        ListTag portalList = new ListTag();
        for (BlockPos p : portalBlocks) {
            CompoundTag posTag = new CompoundTag();
            // Each position is packed into one long inside its own compound, which matches the
            // compound list type that loadAdditional reads back.
            posTag.putLong("pos", p.asLong());
            portalList.add(posTag);
        }
        tag.put("portals", portalList);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        super.loadAdditional(tag, provider);
        linkedDestination = tag.contains("dest") ? tag.getString("dest") : null;
        active = tag.getBoolean("active");
        portalBlocks.clear();
        ListTag portalList = tag.getList("portals", Tag.TAG_COMPOUND);
        for (int i = 0; i < portalList.size(); i++) {
            portalBlocks.add(BlockPos.of(portalList.getCompound(i).getLong("pos")));
        }
    }
}
