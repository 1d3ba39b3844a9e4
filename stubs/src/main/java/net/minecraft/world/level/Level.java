// Stand-in for Minecraft's Level (not the real game).
package net.minecraft.world.level;

import java.util.*;

import javax.annotation.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));

    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();
    private final RandomSource random = RandomSource.create(0L);
    private final DamageSources damageSources = new DamageSources();
    private long gameTime;

    /** Host view: every sound played here, in order. */
    public final List<PlayedSound> playedSounds = new ArrayList<>();

    public record PlayedSound(SoundEvent sound, BlockPos pos, SoundSource source, float volume, float pitch) {}

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() { return isClientSide; }
    public ResourceKey<Level> dimension() { return dimension; }
    public long getGameTime() { return gameTime; }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return damageSources; }

    public abstract RecipeManager getRecipeManager();

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Nullable
    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.setRemoved();
    }

    /**
     * Puts the state, calls onRemove of the old one and creates the block entity of an EntityBlock
     * whose block changed.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // flags is ignored in this stub: there are no neighbour or shape updates, no client sync
        // and no onPlace call for the new state, all of which the game performs.
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) states.remove(pos); else states.put(pos, state);
        old.onRemove(this, pos, state, false);
        if (state.getBlock() instanceof EntityBlock entityBlock && !old.is(state.getBlock())) {
            BlockEntity be = entityBlock.newBlockEntity(pos, state);
            if (be != null) {
                be.setLevel(this);
                blockEntities.put(pos, be);
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        // Always leaves air here; the game leaves the block's fluid, so removing a waterlogged
        // block leaves water.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(new PlayedSound(sound, pos, source, volume, pitch));
    }

    public boolean addFreshEntity(Entity entity) {
        if (entity instanceof Player player) {
            if (!players.contains(player)) players.add(player);
        } else if (!entities.contains(entity)) {
            entities.add(entity);
        }
        entity.setLevel(this);
        // Always true in this stub; the game refuses an entity whose UUID is already in the level.
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
        players.remove(entity);
    }


    /** Host view: the non-player entities added to this level. */
    public List<Entity> getEntities() { return List.copyOf(entities); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        List<T> out = new ArrayList<>();
        List<Entity> all = new ArrayList<>(entities);
        all.addAll(players);
        // Spectators are included here, unlike the game, where this call leaves them out.
        for (Entity e : all) {
            if (type.isInstance(e) && e.getBoundingBox().intersects(box)) out.add(type.cast(e));
        }
        return out;
    }

    @Nullable
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, @Nullable C context) {
        return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
    }

    /**
     * One game tick: game time, block entity tickers, then each player's tick and the block the
     * player stands in.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            if (be.isRemoved()) continue;
            BlockState state = getBlockState(be.getBlockPos());
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.getTicker(this, state, be.getType());
                if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
            }
        }
        for (Player player : new ArrayList<>(players)) {
            if (player.level() != this) continue;
            player.tick();
            if (player.level() != this) continue;
            // Only the block at the feet gets entityInside here; the game calls it for every block
            // the bounding box overlaps.
            BlockPos feet = player.blockPosition();
            getBlockState(feet).entityInside(this, feet, player);
        }
    }
}
