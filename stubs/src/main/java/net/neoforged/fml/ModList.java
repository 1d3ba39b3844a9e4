// Stand-in for FML's ModList (not the real loader).
package net.neoforged.fml;

import java.util.*;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new LinkedHashSet<>(Set.of("minecraft", "neoforge", "galactic_create", "create"));

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return loaded.contains(modId); }

    /** The host is told whether the optional mods (curios, jei) are installed. */
    public void setLoaded(String modId, boolean present) {
        if (present) loaded.add(modId); else loaded.remove(modId);
    }
}
