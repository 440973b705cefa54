// Stand-in for the Atlantis library's AtlantisConfigProxy: one config store per mod id. Each config class is a
// JSON file config/<modId>/<path> (under the game directory) read and written through Gson with the registered
// adapters. The first get loads it (a missing file is written from the class's defaults), load re-reads it, save
// writes it. Config work runs under the store's lock, so a task given to enqueue runs after the work before it.
package de.norrerex.atlantis.file;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.norrerex.atlantis.file.auto.AtlantisConfig;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.fml.loading.FMLPaths;

public class AtlantisConfigProxy {
    private static final Map<String, Impl> CONFIGS = Maps.newConcurrentMap();

    private AtlantisConfigProxy() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static Impl of(String modId) {
        return CONFIGS.computeIfAbsent(modId, Impl::new);
    }

    public static class Impl {
        private final String modId;
        private final List<Consumer<GsonBuilder>> adapters = Lists.newCopyOnWriteArrayList();
        private final Map<Class<?>, Object> loaded = Maps.newHashMap();

        private Impl(String modId) {
            this.modId = modId;
        }

        public void registerTypeAdapters(Consumer<GsonBuilder> registrar) {
            adapters.add(registrar);
        }

        public synchronized <T> T get(Class<T> type) {
            if (!loaded.containsKey(type)) load(type);
            return type.cast(loaded.get(type));
        }

        public synchronized void load(Class<?> type) {
            Path file = file(type);
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    loaded.put(type, gson().fromJson(reader, type));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            } else {
                try {
                    loaded.put(type, type.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create the defaults of " + type.getName(), e);
                }
                save(type);
            }
        }

        public synchronized void save(Class<?> type) {
            Path file = file(type);
            try {
                Files.createDirectories(file.getParent());
                Files.write(file, gson().toJson(loaded.get(type)).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        public synchronized void enqueue(Runnable task) {
            task.run();
        }

        private Path file(Class<?> type) {
            return FMLPaths.CONFIGDIR.get().resolve(modId).resolve(type.getAnnotation(AtlantisConfig.class).path());
        }

        private Gson gson() {
            GsonBuilder builder = new GsonBuilder().setPrettyPrinting();
            for (Consumer<GsonBuilder> adapter : adapters) adapter.accept(builder);
            return builder.create();
        }
    }
}
