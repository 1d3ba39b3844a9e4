// Stand-in for JEI's IDrawable (not the real mod).
package mezz.jei.api.gui.drawable;

public interface IDrawable {}
