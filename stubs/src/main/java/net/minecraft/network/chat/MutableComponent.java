// Stand-in for Minecraft's MutableComponent (not the real game).
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<Component> siblings = new ArrayList<>();
    private ChatFormatting style;

    MutableComponent(ComponentContents contents) {
        this.contents = contents;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent append(String text) {
        return append(Component.literal(text));
    }

    /**
     * Replaces the format; Minecraft merges it into the style.
     */
    public MutableComponent withStyle(ChatFormatting format) {
        this.style = format;
        return this;
    }

    @Override public ComponentContents getContents() { return contents; }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(contents.resolve());
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    /**
     * Plain text here; Minecraft prints the structure.
     */
    @Override public String toString() { return getString(); }
}
