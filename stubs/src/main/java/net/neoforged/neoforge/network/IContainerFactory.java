// Stand-in for NeoForge's IContainerFactory (not the real loader).
package net.neoforged.neoforge.network;

import io.netty.buffer.*;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

/**
 * The two-argument create passes an empty buffer; NeoForge passes null.
 */
public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
    T create(int windowId, Inventory inv, RegistryFriendlyByteBuf data);

    @Override
    default T create(int windowId, Inventory inv) {
        return create(windowId, inv, new RegistryFriendlyByteBuf(Unpooled.buffer()));
    }
}
