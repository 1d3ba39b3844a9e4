// Stand-in for Minecraft's DataComponents (not the real game).
package net.minecraft.core.component;

import net.minecraft.world.item.component.*;

public final class DataComponents {
    public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("minecraft:custom_data");
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>("minecraft:damage");

    private DataComponents() {}
}
