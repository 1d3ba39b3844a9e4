// Stand-in for Minecraft's SpawnEggItem (not the real game).
package net.minecraft.world.item;

import javax.annotation.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class SpawnEggItem extends Item {
    @Nullable private final EntityType<?> defaultType;

    public SpawnEggItem(@Nullable EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = defaultType;
    }

    protected EntityType<?> getDefaultType() { return defaultType; }

    public EntityType<?> getType(ItemStack stack) { return getDefaultType(); }

    /** On the server: creates the type on the clicked face's side of the block, centred, and uses up one egg. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        ItemStack stack = context.getItemInHand();
        Entity entity = getType(stack).create(level);
        if (entity == null) return InteractionResult.PASS;
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0.0f, 0.0f);
        level.addFreshEntity(entity);
        stack.shrink(1);
        return InteractionResult.CONSUME;
    }
}
