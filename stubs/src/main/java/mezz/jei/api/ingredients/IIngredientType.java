// Stand-in for JEI's IIngredientType (not the real mod).
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {}
