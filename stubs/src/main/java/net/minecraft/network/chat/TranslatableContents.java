// Stand-in for Minecraft's TranslatableContents (not the real game).
package net.minecraft.network.chat;

import net.minecraft.locale.*;

public class TranslatableContents implements ComponentContents {
    private final String key;
    private final Object[] args;

    public TranslatableContents(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() { return key; }
    public Object[] getArgs() { return args; }

    @Override
    public String resolve() {
        Object[] resolved = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            resolved[i] = args[i] instanceof Component c ? c.getString() : args[i];
        }
        String pattern = Language.getInstance().getOrDefault(key);
        try {
            // String.format accepts any Java specifier; Minecraft parses only %s, %n$s and %%.
            return String.format(pattern, resolved);
        } catch (java.util.IllegalFormatException e) {
            return pattern;
        }
    }
}
