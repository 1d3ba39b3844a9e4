// Stand-in for JEI's IJeiHelpers (not the real mod): the helpers JEI hands to plugins.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
