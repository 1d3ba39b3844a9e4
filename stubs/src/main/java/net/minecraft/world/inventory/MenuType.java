// Stand-in for Minecraft's MenuType (not the real game).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;

public class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<MerchantMenu> MERCHANT = net.minecraft.core.registries.BuiltInRegistries.MENU.register(
            net.minecraft.resources.ResourceLocation.withDefaultNamespace("merchant"), new MenuType<>(MerchantMenu::new));

    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) {
        this.constructor = constructor;
    }

    public T create(int containerId, Inventory inventory) {
        return constructor.create(containerId, inventory);
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int containerId, Inventory inventory);
    }
}
