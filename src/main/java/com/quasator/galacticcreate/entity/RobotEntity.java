/*
 * Peaceful mob with no attack, target or panic goal, so it only wanders and looks about.
 * createAttributes gives its base stats and registerGoals its idle behaviours. No spawn list in
 * ModBiomes names it.
 */
package com.quasator.galacticcreate.entity;

import com.quasator.galacticcreate.registry.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Peaceful robot that wanders and beeps; it never spawns naturally.
 */
public class RobotEntity extends PathfinderMob {

    public RobotEntity(EntityType<? extends RobotEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Uses plain mob attributes, so it has no attack damage value.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // 30 health is fifteen hearts.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 30.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // 0.6 × the base 0.25 gives a stroll speed of 0.15, well below its full speed.
        this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        // Faces players within 8 blocks; as a lower priority than strolling it yields when both
        // need the same controls.
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // Played at the mob's ordinary ambient sound interval, which this class leaves unchanged.
        return ModSounds.ROBOT_BEEP.get();
    }
}
