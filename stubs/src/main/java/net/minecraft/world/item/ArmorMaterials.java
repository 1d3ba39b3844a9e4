// Stand-in for Minecraft's ArmorMaterials (not the real game): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorMaterials {
    public static final Holder<ArmorMaterial> NETHERITE = Holder.direct(new ArmorMaterial("netherite"));
}
