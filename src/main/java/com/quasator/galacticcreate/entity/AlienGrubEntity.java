/*
 * Passive ground mob that ModBiomes lists as a creature spawn in the alien biomes.
 * createAttributes builds its base stats, and registerGoals lists the behaviours that the goal
 * selector runs by priority, with lower numbers winning when two goals need the same controls. It
 * has no target goals, so it never attacks anything.
 */
package com.quasator.galacticcreate.entity;

import com.quasator.galacticcreate.registry.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Small passive creature that crawls about and flees when hurt.
 */
public class AlienGrubEntity extends PathfinderMob {

    public AlienGrubEntity(EntityType<? extends AlienGrubEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Uses the plain mob attributes, not the monster ones, so there is no attack damage, which
     * nothing here needs.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // 8 health is four hearts; slow, as grubs are.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 8.0)
                .add(Attributes.MOVEMENT_SPEED, 0.18);
    }

    @Override
    protected void registerGoals() {
        // Priority 0 keeps it swimming up in water before any other goal gets a turn.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Runs off at 1.4 speed after being hurt.
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.4D));
        // Speed arguments multiply MOVEMENT_SPEED: strolling is 1.0 × 0.18 = 0.18, and panicking
        // is 1.4 × 0.18 ≈ 0.25.
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // Turns to face players within 6 blocks when no higher goal holds the look controls.
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.ALIEN_GRUB_IDLE.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        // Plays on each hit taken; the death sound is the one inherited from the parent class.
        return ModSounds.ALIEN_GRUB_HURT.get();
    }
}
