// Stand-in for DataFixerUpper's JsonOps (not the real library).
package com.mojang.serialization;

public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {}
}
