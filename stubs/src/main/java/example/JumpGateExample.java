// Example that plays the host (not the real game).
package example;

import com.quasator.galacticcreate.item.*;
import com.quasator.galacticcreate.registry.*;
import com.quasator.galacticcreate.worldgen.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;

public class JumpGateExample {
    public static void main(String[] args) {
        ModLoader.boot();
        MinecraftServer server = new MinecraftServer();
        ServerLevel overworld = server.openLevel(Level.OVERWORLD);
        for (ResourceKey<Level> dim : List.of(ModDimensions.MOON, ModDimensions.MARS, ModDimensions.KEPLER,
                ModDimensions.ASTEROID_BELT, ModDimensions.GAS_GIANT_SKIES)) {
            server.openLevel(dim);
        }
        ServerPlayer player = new ServerPlayer(overworld);
        overworld.addFreshEntity(player);

        // The frame at the origin; the 3x3 beside it (x and z 1..3) is open air.
        BlockPos frame = new BlockPos(0, 64, 0);
        overworld.setBlockAndUpdate(frame, ModBlocks.JUMP_GATE_FRAME.get().defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, StarChartItem.forDimension(ModDimensions.MOON));
        player.gameMode.useItemOn(player, overworld, player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.5, 64.5, 0.5), Direction.UP, frame, false));
        for (Component message : player.getSystemMessages()) System.out.println("Message: " + message.getString());
        System.out.println("Portal blocks: " + countPortals(overworld, frame));

        player.moveTo(2.5, 64, 2.5, 90f, 0f);
        System.out.println("Before tick: " + player.level().dimension().location() + " y " + player.getY());
        overworld.tick();
        System.out.println("After tick: " + player.level().dimension().location() + " y " + player.getY());
    }

    private static int countPortals(ServerLevel level, BlockPos frame) {
        int n = 0;
        for (int x = -3; x <= 3; x++)
            for (int y = -3; y <= 3; y++)
                for (int z = -3; z <= 3; z++)
                    if (level.getBlockState(frame.offset(x, y, z)).is(ModBlocks.JUMP_GATE_PORTAL.get())) n++;
        return n;
    }
}
