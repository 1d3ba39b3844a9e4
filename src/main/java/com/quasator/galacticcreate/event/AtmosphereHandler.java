package com.quasator.galacticcreate.event;

import com.quasator.galacticcreate.capability.AtmosphereAttachment;
import com.quasator.galacticcreate.item.OxygenTankItem;
import com.quasator.galacticcreate.network.OxygenSyncPayload;
import com.quasator.galacticcreate.registry.ModItems;

import java.util.Optional;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.network.PacketDistributor;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Registered on the game bus so the static handlers receive per-player tick and fall events.
 */
@EventBusSubscriber(modid = "galactic_create", bus = EventBusSubscriber.Bus.GAME)
public class AtmosphereHandler {

    // Run checks every 10 ticks — no need to run every tick for stats.
    private static final int UPDATE_INTERVAL = 10;

    // Amount of oxygen drained from the tank per interval.
    private static final int OXYGEN_DRAIN = 1;

    // Damage dealt when no oxygen is available.
    private static final float SUFFOCATION_DAMAGE = 2.0f; // 1 heart

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        // Always sync the dimension data first.
        AtmosphereAttachment.updateForDimension(player);

        // Read after the dimension sync so that gravity and breathing below use the values for the
        // dimension the player is in now.
        AtmosphereAttachment atm = player.getData(AtmosphereAttachment.ATMOSPHERE.get());

        // --- 1. Gravity ---
        applyGravity(player, atm.getGravityScale());

        // --- 2. Atmosphere / Breathing ---
        // Only process on server side and on the interval to keep things cheap.
        if (player.level().isClientSide()) return;
        // Gravity above runs on both sides every tick; from here on the code runs only on the
        // server, only in dimensions without atmosphere, and only every UPDATE_INTERVAL ticks.
        if (atm.hasAtmosphere()) return;
        // One unit drains per interval, so with a 4800-unit tank the oxygen lasts 4800 × 10 =
        // 48000 ticks.
        if (player.tickCount % UPDATE_INTERVAL != 0) return;

        // Counts Curios slots and main inventory, and only tanks holding more than 0 oxygen.
        boolean hasTank = hasChargedOxygenTank(player);
        // Armor index 3 is the head slot, because vanilla orders armor feet, legs, chest, head.
        boolean wearingHelmet = player.getInventory().armor.get(3)
            .is(ModItems.SPACE_HELMET.get());

        // Both items are required; a tank without the helmet, or a helmet without a tank, falls
        // back to the player's own oxygen.
        if (hasTank && wearingHelmet) {
            // Drain the tank instead of the player's internal oxygen.
            drainOxygenTank(player);
        } else {
            // Internal oxygen management.
            atm.depleteOxygen(OXYGEN_DRAIN);
            // The HUD reads the client's copy, so the level is sent to the player's client every
            // interval, even at 0, where it no longer changes.
            if (player instanceof ServerPlayer serverPlayer) {
                PacketDistributor.sendToPlayer(serverPlayer, new OxygenSyncPayload(atm.getOxygenLevel()));
            }
            // Damage repeats every interval while the level stays at or below zero, so 2.0 is
            // dealt every 10 ticks.
            if (atm.getOxygenLevel() <= 0) {
                player.hurt(player.level().damageSources().generic(), SUFFOCATION_DAMAGE);
            }
        }
    }

    /**
     * Adjusts the player's vertical motion based on gravity scale.
     * At 1.0 = no change.
     *
     * Skipped while the player is flying to avoid interfering with flight mechanics.
     */
    private static void applyGravity(Player player, double scale) {
        // Exact match; any other scale, above or below 1.0, changes motion.
        if (scale == 1.0) return; // No change — skip early.
        if (player.getAbilities().flying) return;

        double deltaY = player.getDeltaMovement().y;
        // We scale the effective gravity by adding a counteracting force.
        double naturalGravity = -0.08; // Approximate Minecraft gravity per tick
        // At scale 0.5 the correction is -0.08 × 0.5 = -0.04, so 0.04 is added back upward each
        // tick. At scale 2.0 it is +0.08, which pulls down 0.08 more.
        double correction = naturalGravity * (1.0 - scale);

        // Apply correction so net result is scaled gravity.
        player.setDeltaMovement(
            player.getDeltaMovement().x,
            deltaY - correction,
            player.getDeltaMovement().z
        );
    }

    /**
     * Reduces fall damage for players in lower-than-normal gravity.
     */
    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        // Only players are affected; other entities keep their full fall distance.
        if (!(event.getEntity() instanceof Player player)) return;
        AtmosphereAttachment atm = player.getData(AtmosphereAttachment.ATMOSPHERE.get());
        double scale = atm.getGravityScale();

        // Scales above 1.0 leave the distance as it is, so heavier gravity never adds fall damage.
        // At scale 0.5, a 10-block fall counts as 5.
        if (scale < 1.0) {
            // Reduce fall distance proportional to gravity — lower gravity = softer landing.
            event.setDistance((float)(event.getDistance() * scale));
        }
    }

    // --- Helpers ---

    /**
     * Checks whether the player has a non-empty oxygen tank equipped (or in inventory).
     * Checks Curios slots if Curios is loaded, and always falls back to the vanilla inventory.
     */
    private static boolean hasChargedOxygenTank(Player player) {
        // Check Curios slots first.
        if (ModList.get().isLoaded("curios")) {
            // With no Curios inventory, the empty Optional yields false.
            boolean hasCurioTank = CuriosApi.getCuriosInventory(player)
                .map(handler -> {
                    IItemHandlerModifiable stacks = handler.getEquippedCurios();
                    for (int i = 0; i < stacks.getSlots(); i++) {
                        ItemStack stack = stacks.getStackInSlot(i);
                        if (stack.is(ModItems.OXYGEN_TANK.get())
                            && OxygenTankItem.getOxygen(stack) > 0) {
                            return true;
                        }
                    }
                    return false;
                })
                .orElse(false);
            // A charged curio tank skips the inventory scan.
            if (hasCurioTank) return true;
        }
        // Fall back to vanilla inventory.
        Optional<ItemStack> tank = player.getInventory().items.stream()
            .filter(s -> s.is(ModItems.OXYGEN_TANK.get()))
            .filter(s -> OxygenTankItem.getOxygen(s) > 0)
            .findFirst();
        // Scans only the main item list, not the armor or offhand slots.
        return tank.isPresent();
    }

    /**
     * Drains OXYGEN_DRAIN units from the first non-empty oxygen tank found.
     * Checks Curios slots first, then the vanilla inventory.
     */
    private static void drainOxygenTank(Player player) {
        // Drain from Curios slots first.
        if (ModList.get().isLoaded("curios")) {
            // Same slot order as hasChargedOxygenTank, so the tank that was found is the one
            // drained.
            boolean drainedCurio = CuriosApi.getCuriosInventory(player)
                .map(handler -> {
                    IItemHandlerModifiable stacks = handler.getEquippedCurios();
                    for (int i = 0; i < stacks.getSlots(); i++) {
                        ItemStack curioStack = stacks.getStackInSlot(i);
                        if (curioStack.is(ModItems.OXYGEN_TANK.get())
                            && OxygenTankItem.getOxygen(curioStack) > 0) {
                            OxygenTankItem.drainOxygen(curioStack, OXYGEN_DRAIN);
                            return true;
                        }
                    }
                    return false;
                })
                .orElse(false);
            // Returning here means only one tank is drained per interval.
            if (drainedCurio) return;
        }

        // Fall back to vanilla inventory.
        for (ItemStack stack : player.getInventory().items) {
            // Drains the first charged tank in inventory order.
            if (stack.is(ModItems.OXYGEN_TANK.get()) && OxygenTankItem.getOxygen(stack) > 0) {
                OxygenTankItem.drainOxygen(stack, OXYGEN_DRAIN);
                return;
            }
        }
    }
}
