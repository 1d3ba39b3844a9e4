// Stand-in for Minecraft's CachedOutput (not the real game): where a data provider's files go.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

public interface CachedOutput {
    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
