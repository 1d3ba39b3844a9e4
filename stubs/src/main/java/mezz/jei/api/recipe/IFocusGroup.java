// Stand-in for JEI's IFocusGroup (not the real mod).
package mezz.jei.api.recipe;

public interface IFocusGroup {}
