// Stand-in for Minecraft's Component (not the real game).
package net.minecraft.network.chat;

public interface Component {
    /** The text a player reads: translation keys resolved through the en_us language files. */
    String getString();

    ComponentContents getContents();

    static MutableComponent literal(String text) {
        return new MutableComponent(new ComponentContents.Literal(text));
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(new TranslatableContents(key, args));
    }
}
