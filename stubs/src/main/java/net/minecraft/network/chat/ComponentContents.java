// Stand-in for Minecraft's ComponentContents (not the real game).
package net.minecraft.network.chat;

public interface ComponentContents {
    String resolve();

    record Literal(String text) implements ComponentContents {
        @Override public String resolve() { return text; }
    }
}
