// Stand-in for JEI's IJeiHelpers (not the real mod).
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
