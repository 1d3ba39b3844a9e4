// Stand-in for FML's mod loading (not the real loader).
package net.neoforged.fml;

import java.io.*;
import java.lang.annotation.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.jar.*;
import java.util.stream.*;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
    private static final String[] HOST_PACKAGES = {"net/minecraft/", "net/neoforged/", "com/mojang/", "com/simibubi/", "mezz/", "top/", "example/"};
    private static final List<Class<?>> MOD_CLASSES = new ArrayList<>();
    private static IEventBus modBus;
    private static ModContainer container;

    /**
     * Finds the mod whose META-INF/neoforge.mods.toml is on the class path, constructs its @Mod class,
     * registers its @EventBusSubscriber classes, fills the registries and posts the setup events.
     * Runs once per JVM, as the registers are static.
     */
    public static synchronized void boot() {
        if (modBus != null) return;
        String modId = scanModClasses();
        modBus = BusBuilder.builder().build();
        container = new ModContainer(modId);
        // Every subscriber is registered whatever its value() sides and modid, unlike FML, which
        // skips those meant for another side or mod.
        for (Class<?> c : getAnnotatedClasses(EventBusSubscriber.class)) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            (sub.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
        }
        Class<?> modClass = getAnnotatedClasses(Mod.class).stream()
                .filter(c -> c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class found"));
        try {
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + modId, e);
        }
        // Blocks, fluids and items first, then every other registry, as the game orders them.
        List<Registry<?>> order = new ArrayList<>(List.of(Registry.getOrCreate(Registries.BLOCK),
                Registry.getOrCreate(Registries.FLUID), Registry.getOrCreate(Registries.ITEM)));
        Registry.all().stream().filter(r -> !order.contains(r)).forEach(order::add);
        order.forEach(r -> modBus.post(new RegisterEvent(r)));
        for (Event setup : List.of(new RegisterSpawnPlacementsEvent(), new EntityAttributeCreationEvent(),
                new RegisterCapabilitiesEvent(), new RegisterPayloadHandlersEvent(),
                new RegisterGuiLayersEvent(), new RegisterMenuScreensEvent(), new EntityRenderersEvent.RegisterRenderers())) {
            modBus.post(setup);
        }
        loadConfigs(Path.of("config"));
    }

    public static IEventBus getModBus() { return modBus; }

    /** Reads {@code <dir>/<modid>-<type>.toml} for each registered config; a missing file gives the defaults. */
    public static void loadConfigs(Path dir) {
        container.getConfigs().forEach((type, spec) ->
                spec.load(dir.resolve(container.getModId() + "-" + type.extension() + ".toml")));
    }

    /** The data run: posts GatherDataEvent on the mod bus and runs every provider added, writing into output. */
    public static void runData(Path output) {
        boot();
        DataGenerator generator = new DataGenerator(output);
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(HolderLookup.Provider.BUILT_IN);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), lookup));
        generator.run();
    }

    /** The mod's classes carrying the annotation, for the loader and the plug-in hosts (JEI). */
    public static List<Class<?>> getAnnotatedClasses(Class<? extends Annotation> annotation) {
        return MOD_CLASSES.stream().filter(c -> c.isAnnotationPresent(annotation)).toList();
    }

    private static String scanModClasses() {
        ClassLoader loader = ModLoader.class.getClassLoader();
        String modId = null;
        try {
            Enumeration<URL> descriptors = loader.getResources("META-INF/neoforge.mods.toml");
            while (descriptors.hasMoreElements()) {
                URL url = descriptors.nextElement();
                try (InputStream in = url.openStream()) {
                    Config toml = new TomlParser().parse(in);
                    List<Config> mods = toml.get("mods");
                    // Only the first mods entry is read, and a later descriptor on the class path
                    // replaces the id from an earlier one.
                    modId = mods.get(0).get("modId");
                }
                for (String name : classNames(url)) {
                    try {
                        MOD_CLASSES.add(Class.forName(name, false, loader));
                    } catch (ClassNotFoundException | LinkageError ignored) {
                        // Not loadable on this side: left out, as FML's scan would skip it.
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (modId == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
        return modId;
    }

    private static List<String> classNames(URL descriptor) throws IOException {
        List<String> files = new ArrayList<>();
        if ("jar".equals(descriptor.getProtocol())) {
            try (JarFile jar = ((JarURLConnection) descriptor.openConnection()).getJarFile()) {
                jar.stream().forEach(e -> files.add(e.getName()));
            }
        } else {
            try {
                Path root = Path.of(descriptor.toURI()).getParent().getParent();
                try (Stream<Path> walk = Files.walk(root)) {
                    walk.filter(Files::isRegularFile).forEach(p -> files.add(root.relativize(p).toString().replace('\\', '/')));
                }
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        List<String> names = new ArrayList<>();
        outer:
        for (String f : files) {
            if (!f.endsWith(".class") || f.contains("module-info")) continue;
            // Classes in the host's own packages are kept out of the scan.
            for (String host : HOST_PACKAGES) if (f.startsWith(host)) continue outer;
            names.add(f.substring(0, f.length() - 6).replace('/', '.'));
        }
        return names;
    }

    private ModLoader() {}
}
