// Stand-in for NeoForge's NeoForgeRegistries (not the real loader).
package net.neoforged.neoforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.attachment.*;
import net.neoforged.neoforge.common.world.*;
import net.neoforged.neoforge.fluids.*;

/**
 * Only two registries and three keys exist here, whereas NeoForge's class declares many more,
 * built with RegistryBuilder.
 */
public final class NeoForgeRegistries {
    public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = Registry.getOrCreate(Keys.ATTACHMENT_TYPES);
    public static final Registry<FluidType> FLUID_TYPES = Registry.getOrCreate(Keys.FLUID_TYPES);

    public static final class Keys {
        public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = key("attachment_types");
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = key("fluid_type");
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = key("biome_modifier");

        private static <T> ResourceKey<Registry<T>> key(String name) {
            return ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", name));
        }
    }

    private NeoForgeRegistries() {}
}
