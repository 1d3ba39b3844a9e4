// Stand-in for JEI's IRecipeRegistration (not the real mod).
package mezz.jei.api.registration;

import java.util.*;

import mezz.jei.api.recipe.*;

public interface IRecipeRegistration {
    <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes);
}
