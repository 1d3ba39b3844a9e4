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
    public record Slot(RecipeIngredientRole role, int x, int y, List<Object> ingredients, List<Component> tooltip) {}
    public record Layout(IRecipeCategory<?> category, Object recipe, List<Slot> slots) {}
    public record BlankDrawable(int width, int height) implements IDrawable {}
    public record IngredientDrawable(IIngredientType<?> type, Object ingredient) implements IDrawable {}

    public final List<IModPlugin> plugins = new ArrayList<>();
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final List<Layout> layouts = new ArrayList<>();

    private PluginLoader() {}

    /** Starts JEI as the client does; when the host was started without jei, nothing is loaded. */
    public static PluginLoader load() {
        PluginLoader jei = new PluginLoader();
        if (!ModList.get().isLoaded("jei")) return jei;
        for (Class<?> c : ModLoader.getAnnotatedClasses(JeiPlugin.class)) {
            try {
                jei.plugins.add((IModPlugin) c.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create JEI plugin " + c.getName(), e);
            }
        }
        IGuiHelper gui = new IGuiHelper() {
            @Override public IDrawable createBlankDrawable(int width, int height) { return new BlankDrawable(width, height); }
            @Override public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
                return new IngredientDrawable(type, ingredient);
            }
        };
        IJeiHelpers helpers = () -> gui;
        IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration() {
            @Override public void addRecipeCategories(IRecipeCategory<?>... added) {
                for (IRecipeCategory<?> c : added) jei.categories.put(c.getRecipeType(), c);
            }
            @Override public IJeiHelpers getJeiHelpers() { return helpers; }
        };
        IRecipeRegistration recipes = new IRecipeRegistration() {
            @Override public <T> void addRecipes(RecipeType<T> type, List<T> added) {
                jei.recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
            }
        };
        IRecipeCatalystRegistration catalysts = (stack, types) -> {
            for (RecipeType<?> t : types) jei.catalysts.computeIfAbsent(t, k -> new ArrayList<>()).add(stack);
        };
        jei.plugins.forEach(p -> p.registerCategories(categories));
        jei.plugins.forEach(p -> p.registerRecipes(recipes));
        jei.plugins.forEach(p -> p.registerRecipeCatalysts(catalysts));
        jei.recipes.forEach((type, list) -> {
            IRecipeCategory<?> category = jei.categories.get(type);
            if (category == null) throw new IllegalStateException("Recipes added for " + type + ", which has no category");
            list.forEach(recipe -> jei.layouts.add(layout(category, recipe)));
        });
        return jei;
    }

    @SuppressWarnings("unchecked")
    private static <T> Layout layout(IRecipeCategory<T> category, Object recipe) {
        List<SlotBuilder> slots = new ArrayList<>();
        category.setRecipe((role, x, y) -> {
            SlotBuilder slot = new SlotBuilder(role, x, y);
            slots.add(slot);
            return slot;
        }, (T) recipe, new IFocusGroup() {});
        return new Layout(category, recipe, slots.stream().map(SlotBuilder::build).toList());
    }

    private static final class SlotBuilder implements IRecipeSlotBuilder, IRecipeSlotView {
        private final RecipeIngredientRole role;
        private final int x;
        private final int y;
        private final List<Object> ingredients = new ArrayList<>();
        private final List<IRecipeSlotTooltipCallback> tooltips = new ArrayList<>();

        SlotBuilder(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            ingredients.addAll(List.of(ingredient.getItems()));
            return this;
        }
        @Override public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
            ingredients.add(itemStack);
            return this;
        }
        @Override public <I> IRecipeSlotBuilder addIngredient(IIngredientType<I> type, I ingredient) {
            ingredients.add(ingredient);
            return this;
        }
        @Override public IRecipeSlotBuilder addTooltipCallback(IRecipeSlotTooltipCallback callback) {
            tooltips.add(callback);
            return this;
        }
        @Override public IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height) {
            return this;
        }

        /** The tooltip lines are those the callbacks add when the slot is hovered. */
        Slot build() {
            List<Component> lines = new ArrayList<>();
            tooltips.forEach(t -> t.onTooltip(this, lines));
            return new Slot(role, x, y, List.copyOf(ingredients), lines);
        }
    }
}
