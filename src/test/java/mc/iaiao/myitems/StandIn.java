/*
 * Gives each test a fresh server and captures what it prints. System.out is redirected once into a
 * shared buffer, and run clears that buffer before each action, so a result holds only that
 * action's output. start writes an optional config.yml into a new temporary plugins folder. It
 * then builds a Server, which Bukkit forwards to from then on, and loads the plug-in from the test
 * class path.
 */
package mc.iaiao.myitems;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;

/** Starts the stand-in server on a fresh plugins folder and loads MyItems from the test class path. */
class StandIn {

    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static Server server;
    static Path plugins;

    static {
        // Autoflush and UTF-8, so each println lands in the buffer at once and run decodes it with
        // the same charset.
        System.setOut(new PrintStream(OUT, true, UTF_8));
    }

    /** config: a config.yml for the plug-in's data folder, or null to start without one. Gives what was printed. */
    static String start(String config) throws IOException {
        plugins = Files.createTempDirectory("plugins");
        if (config != null) {
            Files.createDirectories(plugins.resolve("MyItems"));
            Files.writeString(plugins.resolve("MyItems/config.yml"), config);
        }
        server = new Server(plugins.toFile());
        return run(() -> server.load(StandIn.class.getClassLoader()));
    }

    static String startWithTestItems() throws IOException {
        try (InputStream in = StandIn.class.getResourceAsStream("/items.yml")) {
            return start(new String(in.readAllBytes(), UTF_8));
        }
    }

    /** Runs console lines and gives what they printed. */
    static String console(String... lines) {
        return run(() -> {
            for (String line : lines) {
                server.console(line);
            }
        });
    }

    static String run(Runnable action) {
        OUT.reset();
        action.run();
        return OUT.toString(UTF_8);
    }
}
