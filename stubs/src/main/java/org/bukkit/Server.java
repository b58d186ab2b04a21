// Stand-in of a 1.14 server, not the game: loads plug-ins, reads console lines and fires the events they stand for.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    final Map<String, Player> players = new HashMap<>();
    final CommandSender console = new CommandSender("CONSOLE");
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final File pluginsFolder;

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.server = this;
    }

    /** Run in a server folder: loads each plugins/*.jar, then reads console lines until "stop". */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        File[] jars = server.pluginsFolder.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            try {
                server.console(line);
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }

    /** Reads the plugin.yml that the loader holds, registers its commands and enables its main class. */
    public void load(ClassLoader loader) {
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            Map<String, Object> description = new Yaml().load(in);
            String name = (String) description.get("name");
            Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
            // A plugin.yml with no commands section fails to enable here, while Bukkit loads such
            // a plug-in.
            declared.forEach((label, props) -> commands.put(label, new Command(props.get("usage"))));
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
            plugin.dataFolder = new File(pluginsFolder, name);
            // Only onEnable runs, with no onLoad first, and a throw just prints a line instead of
            // disabling the plug-in.
            plugin.onEnable();
            System.out.println(name + " enabled");
        } catch (Exception e) {
            System.out.println("Could not enable plug-in: " + e);
        }
    }

    /** One console line: a verb that stands in for a player's action, else a command sent by the console. */
    public void console(String line) {
        String[] words = line.split(" ");
        Player player = players.get(words.length > 1 ? words[1] : "");
        switch (words[0]) {
            case "join" -> players.put(words[1], new Player(words[1]));
            case "inventory" -> {
                ItemStack[] contents = player.getInventory().getContents();
                for (int slot = 0; slot < contents.length; slot++) {
                    if (contents[slot] != null) {
                        System.out.println(slot + ": " + contents[slot]);
                    }
                }
            }
            case "interact" -> pluginManager.callEvent(new PlayerInteractEvent(player,
                    words.length < 3 ? EquipmentSlot.HAND : words[2].equals("PHYSICAL") ? null : EquipmentSlot.valueOf(words[2])));
            case "break" -> pluginManager.callEvent(new BlockBreakEvent(player));
            case "place" -> pluginManager.callEvent(new BlockPlaceEvent(player));
            case "hit" -> pluginManager.callEvent(new EntityDamageByEntityEvent(player, new Entity(EntityType.valueOf(words[2]), words[2])));
            default -> dispatchCommand(console, line);
        }
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        // Printed on every dispatch, while Bukkit's dispatchCommand logs no such line.
        System.out.println(sender.getName() + " issued server command: /" + commandLine);
        String[] words = commandLine.split(" ");
        // Labels match as written, while Bukkit's command map lower-cases them.
        Command command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
