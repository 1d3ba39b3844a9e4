// Stand-in for Curios' CuriosApi (not the real library).
package top.theillusivec4.curios.api;

import java.util.*;

import net.minecraft.world.entity.*;
import net.neoforged.neoforge.items.*;
import top.theillusivec4.curios.api.type.capability.*;

public final class CuriosApi {
    /** Each entity's four curio slots. */
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static synchronized Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return Optional.of(INVENTORIES.computeIfAbsent(entity, e -> {
            ItemStackHandler equipped = new ItemStackHandler(4);
            return () -> equipped;
        }));
    }
}
