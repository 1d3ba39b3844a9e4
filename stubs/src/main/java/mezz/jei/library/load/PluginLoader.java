// Stand-in for JEI's plugin loading (not the real mod).
package mezz.jei.library.load;

import java.util.*;

import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.fml.*;

public final class PluginLoader {
    public record Layout(List<Slot> slots) {}
    public record Drawable(Object a, Object b) implements IDrawable {}

    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final List<Layout> layouts = new ArrayList<>();

    /** Starts JEI as the client does; when the host was started without jei, nothing is loaded. */
    @SuppressWarnings("unchecked")
    public static PluginLoader load() {
        PluginLoader jei = new PluginLoader();
        if (!ModList.get().isLoaded("jei")) return jei;
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : ModLoader.getAnnotatedClasses(JeiPlugin.class)) {
            try {
                plugins.add((IModPlugin) c.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        IGuiHelper gui = new IGuiHelper() {
            @Override public IDrawable createBlankDrawable(int width, int height) { return new Drawable(width, height); }
            @Override public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawable(type, ingredient); }
        };
        IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration() {
            @Override public void addRecipeCategories(IRecipeCategory<?>... added) {
                for (IRecipeCategory<?> c : added) jei.categories.put(c.getRecipeType(), c);
            }
            @Override public IJeiHelpers getJeiHelpers() { return () -> gui; }
        };
        IRecipeRegistration recipes = new IRecipeRegistration() {
            @Override public <T> void addRecipes(RecipeType<T> type, List<T> added) {
                jei.recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
            }
        };
        // Only the category, recipe and catalyst hooks run here, in that order; JEI also calls a
        // plugin's other hooks, such as those for subtypes, ingredients and GUI handlers.
        plugins.forEach(p -> p.registerCategories(categories));
        plugins.forEach(p -> p.registerRecipes(recipes));
        plugins.forEach(p -> p.registerRecipeCatalysts((stack, types) -> {
            for (RecipeType<?> t : types) jei.catalysts.computeIfAbsent(t, k -> new ArrayList<>()).add(stack);
        }));
        jei.recipes.forEach((type, list) -> list.forEach(recipe -> {
            List<Slot> slots = new ArrayList<>();
            ((IRecipeCategory<Object>) jei.categories.get(type)).setRecipe((role, x, y) -> {
                Slot slot = new Slot(role, x, y, new ArrayList<>(), new ArrayList<>());
                slots.add(slot);
                return slot;
            }, recipe, new IFocusGroup() {});
            jei.layouts.add(new Layout(slots));
        }));
        return jei;
    }

    public record Slot(RecipeIngredientRole role, int x, int y, List<Object> ingredients, List<IRecipeSlotTooltipCallback> tooltips)
            implements IRecipeSlotBuilder, IRecipeSlotView {
        /** The lines the callbacks add when the slot is hovered. */
        public List<Component> tooltip() {
            List<Component> lines = new ArrayList<>();
            tooltips.forEach(t -> t.onTooltip(this, lines));
            return lines;
        }

        @Override public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { return add(List.of(ingredient.getItems())); }
        @Override public IRecipeSlotBuilder addItemStack(ItemStack itemStack) { return add(List.of(itemStack)); }
        @Override public <I> IRecipeSlotBuilder addIngredient(IIngredientType<I> type, I ingredient) { return add(List.of(ingredient)); }
        @Override public IRecipeSlotBuilder addTooltipCallback(IRecipeSlotTooltipCallback callback) {
            tooltips.add(callback);
            return this;
        }
        /**
         * All arguments are ignored here; JEI uses them to size and draw fluid in the slot.
         */
        @Override public IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height) { return this; }

        private Slot add(List<?> added) {
            ingredients.addAll(added);
            return this;
        }
    }
}
