// Stand-in for NeoForge's ExistingFileHelper (not the real loader): the host's data run checks no resource packs.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
