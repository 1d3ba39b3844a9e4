// Stand-in for JEI's IRecipeSlotView (not the real mod): the slot a tooltip is for.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotView {}
