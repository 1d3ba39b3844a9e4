// Stand-in for NeoForge's Dist (not the real loader): only what this mod calls.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
