// Stand-in for NeoForge's FluidStack (not the real loader).
package net.neoforged.neoforge.fluids;

import com.google.gson.*;
import com.mojang.serialization.*;

import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;

/**
 * Holds only a fluid and an amount; NeoForge's FluidStack also carries data components, which its
 * codecs and copies keep and which this stub drops.
 */
public final class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);

    /** {"id": "namespace:path", "amount": n}, both required. */
    public static final Codec<FluidStack> CODEC = json -> {
        if (json == null || !json.isJsonObject()) return DataResult.error(() -> "Not a fluid stack: " + json);
        JsonObject o = json.getAsJsonObject();
        Fluid fluid = o.has("id") ? BuiltInRegistries.FLUID.get(ResourceLocation.parse(o.get("id").getAsString())) : null;
        if (fluid == null || fluid == Fluids.EMPTY) return DataResult.error(() -> "No known fluid id in " + o);
        return Codec.INT.fieldOf("amount").decode(o).map(amount -> new FluidStack(fluid, amount));
    };

    public static final StreamCodec<RegistryFriendlyByteBuf, FluidStack> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, s -> BuiltInRegistries.FLUID.getKey(s.getFluid()).toString(), ByteBufCodecs.INT, FluidStack::getAmount,
            (id, amount) -> new FluidStack(BuiltInRegistries.FLUID.get(ResourceLocation.parse(id)), amount));

    private final Fluid fluid;
    private int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() { return isEmpty() ? Fluids.EMPTY : fluid; }
    public int getAmount() { return isEmpty() ? 0 : amount; }
    public boolean isEmpty() { return fluid == Fluids.EMPTY || amount <= 0; }
    public void grow(int n) { amount += n; }

    public FluidStack copy() { return copyWithAmount(getAmount()); }
    public FluidStack copyWithAmount(int amount) { return isEmpty() ? EMPTY : new FluidStack(fluid, amount); }

    public static boolean isSameFluid(FluidStack a, FluidStack b) { return a.getFluid() == b.getFluid(); }

    @Override public String toString() { return getAmount() + " mB " + BuiltInRegistries.FLUID.getKey(getFluid()); }
}
