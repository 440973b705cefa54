/*
 * Wraps one Launcher run for the tests. The constructor builds --gameDir plus the given options,
 * starts the launcher, and keeps whether it started and what it printed while starting. All output
 * goes to one in-memory UTF-8 stream that take drains, so each run returns only the text of its
 * own commands. json and write read and replace files under config/gameshark in the game
 * directory, which tests use to change settings between launches on the same directory.
 */
package de.norrerex.gameshark;

import com.google.common.collect.Lists;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.standin.Launcher;

/** Starts the stand-in game's launcher with this mod in a game directory and returns what it prints. */
final class Game {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final Launcher launcher;
    private final Path config;
    final boolean started;
    final String startOutput;

    Game(Path dir, String... options) throws IOException {
        List<String> args = Lists.newArrayList("--gameDir", dir.toString());
        args.addAll(Arrays.asList(options));
        this.config = dir.resolve("config/gameshark");
        // Autoflush is on so every print reaches the buffer before take reads it.
        this.launcher = new Launcher(new PrintStream(printed, true, "UTF-8"), args.toArray(new String[0]));
        this.started = launcher.start();
        // Draining here keeps the start-up text out of the first run's result.
        this.startOutput = take();
    }

    /** Runs the command lines and returns what they printed. */
    String run(String... lines) {
        for (String line : lines) launcher.run(line);
        return take();
    }

    JsonObject json(String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(config.resolve(file)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void write(String file, JsonObject json) throws IOException {
        // A test may write a file before any launch has created the folder.
        Files.createDirectories(config);
        Files.write(config.resolve(file), new GsonBuilder().create().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private String take() {
        String text = new String(printed.toByteArray(), StandardCharsets.UTF_8);
        // Resetting makes the next take return only text printed after this one.
        printed.reset();
        return text;
    }
}
