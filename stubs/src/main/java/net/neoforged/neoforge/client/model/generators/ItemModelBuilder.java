// Stand-in for NeoForge's ItemModelBuilder (not the real loader).
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.*;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    public ItemModelBuilder(ResourceLocation location) { super(location); }
}
