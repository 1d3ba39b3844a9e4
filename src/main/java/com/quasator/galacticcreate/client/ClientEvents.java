/*
 * Wires client-only pieces on the mod bus: a HUD layer, the star map screen and entity renderers.
 * The HUD layer runs each frame. Only when the local player is somewhere without atmosphere and
 * the client config allows it, the layer prints the oxygen left in a carried tank, or the player's
 * internal oxygen from the atmosphere attachment if no tank holds any. Tank lookup prefers Curios
 * slots when that mod is loaded and falls back to the main inventory.
 */
package com.quasator.galacticcreate.client;

import com.quasator.galacticcreate.GalacticConfig;
import com.quasator.galacticcreate.GalacticCreate;
import com.quasator.galacticcreate.capability.AtmosphereAttachment;
import com.quasator.galacticcreate.item.OxygenTankItem;
import com.quasator.galacticcreate.registry.ModEntities;
import com.quasator.galacticcreate.registry.ModItems;
import com.quasator.galacticcreate.registry.ModMenuTypes;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;

@EventBusSubscriber(modid = "galactic_create", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void registerGuiLayers(RegisterGuiLayersEvent event) {
        // Registered above every other layer, so the text draws over the vanilla HUD elements.
        event.registerAboveAll(GalacticCreate.rl("oxygen_overlay"), ClientEvents::renderOxygenOverlay);
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // Without a screen for its menu, the star map the pod opens would show nothing.
        event.register(ModMenuTypes.STAR_MAP.get(), StarMapScreen::new);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The mobs have no models yet, so each draws nothing rather than lacking a renderer.
        event.registerEntityRenderer(ModEntities.ALIEN_GRUB.get(), NoopRenderer::new);
        event.registerEntityRenderer(ModEntities.ALIEN_CRAWLER.get(), NoopRenderer::new);
        event.registerEntityRenderer(ModEntities.ALIEN_WANDERER.get(), NoopRenderer::new);
        event.registerEntityRenderer(ModEntities.ROBOT.get(), NoopRenderer::new);
    }

    private static void renderOxygenOverlay(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        Minecraft mc = Minecraft.getInstance();
        Player player = mc.player;
        // No player exists before a world is joined, and spectators get no overlay.
        if (player == null || player.isSpectator()) return;

        AtmosphereAttachment atm = player.getData(AtmosphereAttachment.ATMOSPHERE);
        // This flag is set per dimension by AtmosphereAttachment.updateForDimension, so breathable
        // dimensions show nothing.
        if (atm.hasAtmosphere()) return;
        if (!GalacticConfig.CLIENT.oxygenHudOverlay.get()) return;

        int tankOxygen = getTankOxygen(player);
        String text;
        int color;

        // A tank reading of zero means no tank with oxygen was found, which switches the text to
        // the red internal-oxygen warning.
        if (tankOxygen > 0) {
            text = "Tank Oxygen: " + tankOxygen;
            color = 0xFFFF; // Cyan
        } else {
            int level = atm.getOxygenLevel();
            text = "Warning! Internal Oxygen: " + level;
            color = 0xFF5555; // Red
        }

        int x = 10;
        // Anchored 40 pixels above the bottom edge, so the text follows the scaled GUI height.
        int y = guiGraphics.guiHeight() - 40;
        guiGraphics.drawString(mc.font, text, x, y, color, true);
    }

    private static int getTankOxygen(Player player) {
        // CuriosApi is only touched when Curios is loaded, so the overlay still works without that
        // mod.
        if (ModList.get().isLoaded("curios")) {
            // Returns the first equipped tank with oxygen left, not a sum; an absent Curios
            // inventory maps to 0 through orElse.
            int curioOxygen = CuriosApi.getCuriosInventory(player).map(handler -> {
                IItemHandlerModifiable stacks = handler.getEquippedCurios();
                for (int i = 0; i < stacks.getSlots(); i++) {
                    ItemStack stack = stacks.getStackInSlot(i);
                    if (stack.is(ModItems.OXYGEN_TANK.get())) {
                        int ox = OxygenTankItem.getOxygen(stack);
                        if (ox > 0) return ox;
                    }
                }
                return 0;
            }).orElse(0);
            if (curioOxygen > 0) {
                return curioOxygen;
            }
        }
        
        // The fallback scans only the main inventory list and again returns the first non-empty
        // tank: tanks holding 0 and 12 give 12.
        for (ItemStack stack : player.getInventory().items) {
            if (stack.is(ModItems.OXYGEN_TANK.get())) {
                int ox = OxygenTankItem.getOxygen(stack);
                if (ox > 0) return ox;
            }
        }
        
        return 0;
    }
}
