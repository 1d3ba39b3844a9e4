// Stand-in for Curios' ICuriosItemHandler (not the real library): an entity's curio slots.
package top.theillusivec4.curios.api.type.capability;

import net.neoforged.neoforge.items.IItemHandlerModifiable;

public interface ICuriosItemHandler {
    IItemHandlerModifiable getEquippedCurios();
}
