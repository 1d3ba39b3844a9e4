// Stand-in for NeoForge's BlockCapability (not the real loader): a capability looked up on blocks, from what was registered.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockCapability<T, C> {
    private final ResourceLocation name;
    private final Map<BlockEntityType<?>, ICapabilityProvider<?, C, T>> byBlockEntityType = new HashMap<>();

    private BlockCapability(ResourceLocation name) {
        this.name = name;
    }

    /** A capability whose context is the side it is asked from. */
    public static <T> BlockCapability<T, Direction> createSided(ResourceLocation name, Class<T> typeClass) {
        return new BlockCapability<>(name);
    }

    /** Host: what RegisterCapabilitiesEvent registered for the block entity's type, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public T getCapability(Level level, BlockPos pos, @Nullable BlockState state, @Nullable BlockEntity blockEntity, @Nullable C context) {
        if (blockEntity == null) return null;
        var provider = (ICapabilityProvider<BlockEntity, C, T>) byBlockEntityType.get(blockEntity.getType());
        return provider == null ? null : provider.getCapability(blockEntity, context);
    }

    void register(BlockEntityType<?> type, ICapabilityProvider<?, C, T> provider) {
        byBlockEntityType.put(type, provider);
    }

    @Override public String toString() { return "BlockCapability[" + name + "]"; }
}
