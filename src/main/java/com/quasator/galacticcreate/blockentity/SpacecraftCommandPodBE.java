/*
 * Runs a timed launch that moves nearby players to another dimension, and opens the star map menu.
 * initiateLaunch stores the target and starts a countdown. The static tick works server-side only:
 * it lowers the countdown by one per call, plays a launch sound every 20 steps, and once the
 * countdown reaches zero calls completeLaunch to teleport the crew and clear the launch state.
 * Target, countdown and launching flag are saved to NBT, so a launch that is underway resumes
 * after reload.
 */
package com.quasator.galacticcreate.blockentity;

import com.quasator.galacticcreate.GalacticCreate;
import com.quasator.galacticcreate.menu.StarMapMenu;
import com.quasator.galacticcreate.registry.ModBlockEntities;
import com.quasator.galacticcreate.registry.ModSounds;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class SpacecraftCommandPodBE extends BlockEntity {

    private ResourceKey<Level> targetDimension = null;
    /**
     * -1 means no countdown is pending; completeLaunch restores this value.
     */
    private int launchCountdown = -1;
    private boolean launching = false;
    private static final int LAUNCH_DURATION = 100; // 5 seconds

    public SpacecraftCommandPodBE(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SPACECRAFT_COMMAND_POD.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, SpacecraftCommandPodBE be) {
        if (level.isClientSide() || !be.launching) return;

        // Starting from 100, the sound plays when the count hits 80, 60, 40, 20 and 0, with pitch
        // 0.88, 0.96, 1.04, 1.12 and 1.2. The call after the one that reaches 0 takes the else
        // branch and launches.
        if (be.launchCountdown > 0) {
            be.launchCountdown--;
            if (be.launchCountdown % 20 == 0) {
                // Launch sound, rising in pitch as the countdown runs down
                level.playSound(null, pos, ModSounds.SPACECRAFT_LAUNCH.get(), SoundSource.BLOCKS,
                        1.0f, 0.8f + (LAUNCH_DURATION - be.launchCountdown) / (float) LAUNCH_DURATION * 0.4f);
            }
        } else {
            be.completeLaunch((ServerLevel) level);
        }
    }

    /**
     * A missing target, or a dimension the server does not have, ends the launch without
     * teleporting anyone.
     */
    private void completeLaunch(ServerLevel level) {
        if (targetDimension == null) { launching = false; return; }

        ServerLevel destLevel = level.getServer().getLevel(targetDimension);
        if (destLevel == null) {
            GalacticCreate.LOGGER.warn("Spacecraft: destination dimension {} not found!", targetDimension);
            launching = false;
            return;
        }

        // Teleport all players within 5 blocks to the destination
        List<ServerPlayer> crew = level.getEntitiesOfClass(ServerPlayer.class, new AABB(worldPosition).inflate(5.0));
        // The search box is the pod's block inflated by 5 on every side, an 11-block cube, so a
        // player near a corner farther than 5 blocks away still boards. Each player keeps X, Z and
        // facing and lands at Y 200 in the destination.
        for (ServerPlayer player : crew) {
            player.teleportTo(destLevel, player.getX(), 200.0, player.getZ(),
                    player.getYRot(), player.getXRot());
            player.sendSystemMessage(Component.translatable("block.galactic_create.spacecraft_command_pod.arrived",
                    destLevel.dimension().location().toString()));
        }

        launching = false;
        launchCountdown = -1;
    }

    /**
     * Ignored while a launch runs, so a second call cannot change the target or restart the count.
     */
    public void initiateLaunch(ResourceKey<Level> destination) {
        if (launching) return;
        this.targetDimension = destination;
        this.launchCountdown = LAUNCH_DURATION;
        this.launching = true;
        setChanged();
    }

    /**
     * Does nothing for client-side players. The menu gets a fresh buffer that holds only the pod
     * position packed as a long.
     */
    public void openGui(Player player) {
        if (player instanceof ServerPlayer sp) {
            Component title = Component.translatable("menu.galactic_create.star_map");
            sp.openMenu(new MenuProvider() {
                @Override public Component getDisplayName() { return title; }
                @Override public AbstractContainerMenu createMenu(
                        int id, Inventory inv, Player p) {
                    return new StarMapMenu(id, inv, new FriendlyByteBuf(
                            Unpooled.buffer().writeLong(worldPosition.asLong())));
                }
            });
        }
    }

    public ResourceKey<Level> getTargetDimension() { return targetDimension; }
    public boolean isLaunching() { return launching; }
    public int getLaunchCountdown() { return launchCountdown; }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        super.saveAdditional(tag, provider);
        if (targetDimension != null) {
            tag.putString("target", targetDimension.location().toString());
        }
        tag.putInt("countdown", launchCountdown);
        tag.putBoolean("launching", launching);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        super.loadAdditional(tag, provider);
        // Without a target key, the current targetDimension is kept rather than cleared.
        if (tag.contains("target")) {
            ResourceLocation loc =
                    ResourceLocation.parse(tag.getString("target"));
            targetDimension = ResourceKey.create(Registries.DIMENSION, loc);
        }
        launchCountdown = tag.getInt("countdown");
        launching = tag.getBoolean("launching");
    }
}
