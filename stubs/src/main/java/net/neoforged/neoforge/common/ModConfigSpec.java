// Stand-in for NeoForge's ModConfigSpec (not the real loader).
package net.neoforged.neoforge.common;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;

import org.apache.commons.lang3.tuple.*;

/**
 * Reads values once from a TOML file into typed holders; nothing is written back, watched or
 * reloaded on change, unlike NeoForge.
 */
public class ModConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Reads the file when it exists; a missing, mistyped or out-of-range value takes its default,
     * as NeoForge's correction does. Without a file every value is its default.
     */
    public void load(Path file) {
        CommentedConfig config = null;
        if (Files.exists(file)) {
            config = new TomlParser().parse(file, com.electronwill.nightconfig.core.file.FileNotFoundAction.THROW_ERROR);
        }
        for (ConfigValue<?> value : values) {
            value.load(config == null ? null : config.get(value.path));
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private final Function<Object, T> converter;
        private T value;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> validator, Function<Object, T> converter) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.validator = validator;
            this.converter = converter;
            this.value = defaultValue;
        }

        void load(Object raw) {
            value = raw != null && validator.test(raw) ? converter.apply(raw) : defaultValue;
        }

        public T get() { return value; }
        public List<String> getPath() { return path; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int def, int min, int max) {
            super(path, def, o -> o instanceof Number n && n.doubleValue() == n.intValue() && n.intValue() >= min && n.intValue() <= max,
                    o -> ((Number) o).intValue());
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double def, double min, double max) {
            super(path, def, o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max,
                    o -> ((Number) o).doubleValue());
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean def) {
            super(path, def, o -> o instanceof Boolean, o -> (Boolean) o);
        }
    }

    /**
     * Only boolean, int and double values can be defined; NeoForge's string, list, enum and other
     * kinds are absent.
     */
    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /**
         * Comments are dropped, as this spec never writes a file.
         */
        public Builder comment(String... comment) { return this; }

        public Builder push(String section) {
            currentPath.add(section);
            return this;
        }

        public Builder pop() {
            if (currentPath.isEmpty()) throw new IllegalArgumentException("Attempted to pop past the root of the config");
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        private List<String> pathOf(String name) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            return List.copyOf(path);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(pathOf(name), defaultValue));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(pathOf(name), defaultValue, min, max));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(pathOf(name), defaultValue, min, max));
        }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            T instance = consumer.apply(this);
            if (!currentPath.isEmpty()) throw new IllegalArgumentException("Missing pop() for " + currentPath);
            return Pair.of(instance, new ModConfigSpec(List.copyOf(values)));
        }
    }
}
