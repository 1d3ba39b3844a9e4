// Stand-in for JEI's RecipeIngredientRole (not the real mod).
package mezz.jei.api.recipe;

public enum RecipeIngredientRole { INPUT, OUTPUT }
