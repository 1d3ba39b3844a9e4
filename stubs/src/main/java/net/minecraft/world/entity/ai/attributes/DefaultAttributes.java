// Stand-in for Minecraft's DefaultAttributes (not the real game).
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import javax.annotation.*;

import net.minecraft.world.entity.*;

public final class DefaultAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    @Nullable
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }


    /** Host: what EntityAttributeCreationEvent and the game's own types register. */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }

    private DefaultAttributes() {}
}
