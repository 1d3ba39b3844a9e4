// Stand-in for NeoForge's ICapabilityProvider (not the real loader).
package net.neoforged.neoforge.capabilities;

import javax.annotation.*;

public interface ICapabilityProvider<O, C, T> {
    @Nullable T getCapability(O object, C context);
}
