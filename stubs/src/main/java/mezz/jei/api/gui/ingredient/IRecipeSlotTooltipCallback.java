// Stand-in for JEI's IRecipeSlotTooltipCallback (not the real mod).
package mezz.jei.api.gui.ingredient;

import java.util.*;

import net.minecraft.network.chat.*;

public interface IRecipeSlotTooltipCallback {
    void onTooltip(IRecipeSlotView recipeSlotView, List<Component> tooltip);
}
