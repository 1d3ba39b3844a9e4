/*
 * Registers the three menu types whose client-side menus are built from extra data the server
 * sends when opening them.
 */
package com.quasator.galacticcreate.registry;

import com.quasator.galacticcreate.menu.RobotAssemblyMenu;
import com.quasator.galacticcreate.menu.StarForgeMenu;
import com.quasator.galacticcreate.menu.StarMapMenu;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(BuiltInRegistries.MENU, "galactic_create");

    /**
     * IMenuTypeExtension.create has the client build the menu from the window id, the player
     * inventory and a buffer written by the server. Each constructor referenced here must
     * therefore take those three arguments.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<StarMapMenu>> STAR_MAP =
            MENU_TYPES.register("star_map", () ->
                    IMenuTypeExtension.create(StarMapMenu::new));

    public static final DeferredHolder<MenuType<?>, MenuType<StarForgeMenu>> STAR_FORGE =
            MENU_TYPES.register("star_forge", () ->
                    IMenuTypeExtension.create(StarForgeMenu::new));

    public static final DeferredHolder<MenuType<?>, MenuType<RobotAssemblyMenu>> ROBOT_ASSEMBLY =
            MENU_TYPES.register("robot_assembly", () ->
                    IMenuTypeExtension.create(RobotAssemblyMenu::new));
}
