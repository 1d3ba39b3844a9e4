// Stand-in for JEI's IFocusGroup (not the real mod): what the player looks up; the host passes none.
package mezz.jei.api.recipe;

public interface IFocusGroup {}
