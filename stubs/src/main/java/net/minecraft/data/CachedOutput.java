// Stand-in for Minecraft's CachedOutput (not the real game).
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;

public interface CachedOutput {
    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
