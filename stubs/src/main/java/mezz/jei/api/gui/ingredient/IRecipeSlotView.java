// Stand-in for JEI's IRecipeSlotView (not the real mod).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotView {}
