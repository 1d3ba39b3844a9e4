// Stand-in for NeoForge's ExistingFileHelper (not the real loader).
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
