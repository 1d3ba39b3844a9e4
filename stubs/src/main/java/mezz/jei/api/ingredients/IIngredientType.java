// Stand-in for JEI's IIngredientType (not the real mod): a kind of ingredient JEI shows.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {}
