// Stand-in for NeoForge's BlockCapability (not the real loader).
package net.neoforged.neoforge.capabilities;

import java.util.*;

import javax.annotation.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public final class BlockCapability<T, C> {
    private final Map<BlockEntityType<?>, ICapabilityProvider<?, C, T>> byBlockEntityType = new HashMap<>();

    /**
     * Name and class are ignored, so each call makes a new, unrelated capability.
     */
    public static <T> BlockCapability<T, Direction> createSided(ResourceLocation name, Class<T> typeClass) {
        return new BlockCapability<>();
    }

    /** Host: what RegisterCapabilitiesEvent registered for the block entity's type, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public T getCapability(Level level, BlockPos pos, @Nullable BlockState state, @Nullable BlockEntity blockEntity, @Nullable C context) {
        // Only block-entity providers are consulted; a null block entity gives null.
        var provider = blockEntity == null ? null : (ICapabilityProvider<BlockEntity, C, T>) byBlockEntityType.get(blockEntity.getType());
        return provider == null ? null : provider.getCapability(blockEntity, context);
    }

    void register(BlockEntityType<?> type, ICapabilityProvider<?, C, T> provider) {
        byBlockEntityType.put(type, provider);
    }
}
