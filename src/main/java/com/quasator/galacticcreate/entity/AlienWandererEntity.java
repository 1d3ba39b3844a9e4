/*
 * Defines a non-breeding trader mob that flees zombies, wanders and opens a vanilla trading screen
 * when a player interacts with it. getOffers builds a fixed list of four trades on its first call
 * and stores it in the inherited offers field, so later calls and recorded uses share one list.
 * mobInteract opens that list for one player at a time, and trades grant no experience.
 */
package com.quasator.galacticcreate.entity;

import com.quasator.galacticcreate.registry.ModItems;
import com.quasator.galacticcreate.registry.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public class AlienWandererEntity extends AbstractVillager {

    public AlienWandererEntity(EntityType<? extends AlienWandererEntity> type, Level level) {
        super(type, level);
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // Returning null means breeding produces no child.
        return null;
    }

    @Override
    protected void updateTrades() {
        // We override getOffers() directly, so no vanilla trade list is needed.
    }

    /**
     * Health 20 is ten hearts; the goals scale the 0.22 base speed by their own factors, so
     * strolling at 0.8 moves at about 0.176.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.MOVEMENT_SPEED, 0.22);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers take precedence when goals conflict, so floating and fleeing zombies win
        // over strolling and trading.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Flees zombies within 8 blocks, at 0.8 times base speed while they are farther off and
        // 1.0 when they come close.
        this.goalSelector.addGoal(1, new AvoidEntityGoal<>(this, Zombie.class, 8.0F, 0.8D, 1.0D));
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(3, new TradeWithPlayerGoal(this));
        this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
    }

    @Override
    public MerchantOffers getOffers() {
        // Built once and kept, so the uses that trades record count towards each offer's maximum.
        if (this.offers != null) return this.offers;
        MerchantOffers offers = new MerchantOffers();

        // The arguments are cost, result, maximum uses, trader experience and price multiplier.
        // Here eight gold ingots buy one star chart up to 12 times, and the 0.0 multiplier keeps
        // its price from reacting to demand.
        offers.add(new MerchantOffer(
                new ItemCost(Items.GOLD_INGOT, 8),
                new ItemStack(ModItems.STAR_CHART.get()),
                12, 0, 0.0f));

        // The other three trades use 0.05, so their emerald price can shift with demand; for
        // example, two emeralds buy four alien fruit up to 20 times.
        offers.add(new MerchantOffer(
                new ItemCost(Items.EMERALD, 6),
                new ItemStack(ModItems.VOID_CRYSTAL.get(), 2),
                8, 0, 0.05f));

        offers.add(new MerchantOffer(
                new ItemCost(Items.EMERALD, 2),
                new ItemStack(ModItems.ALIEN_FRUIT.get(), 4),
                20, 0, 0.05f));

        offers.add(new MerchantOffer(
                new ItemCost(Items.EMERALD, 4),
                new ItemStack(ModItems.ALIEN_ALLOY_INGOT.get()),
                10, 0, 0.05f));

        this.offers = offers;
        return offers;
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Opens the trading screen on the offers above, unless another player is already trading.
        if (!this.level().isClientSide && this.getTradingPlayer() == null) {
            // Claiming the player first makes the null check above turn away anyone else until
            // that trade ends.
            this.setTradingPlayer(player);
            this.openTradingScreen(player, this.getDisplayName(), 1);
        }
        // Reports success on the client, so the hand swings, and a consumed interaction on the
        // server, even when no screen was opened.
        return InteractionResult.sidedSuccess(this.level().isClientSide);
    }

    @Override
    protected void rewardTradeXp(MerchantOffer offer) {
        // no XP
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // The trade sound doubles as both the ambient sound and the hurt sound.
        return ModSounds.ALIEN_WANDERER_TRADE.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return ModSounds.ALIEN_WANDERER_TRADE.get();
    }
}
