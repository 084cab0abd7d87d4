/* Stand-in for a Minecraft server hosting one plug-in: it loads plugin.yml from the classpath, creates the main class,
 * registers its commands and aliases, enables it, and dispatches command lines and tab requests to the plug-in.
 * Its main reads standard input: "/cmd args" is the player's command, "cmd args" the console's,
 * "tab /cmd args" prints the player's completions, "hold MATERIAL" puts an item in the player's hand. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {

    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final Console console;

    public StandInServer(File pluginsFolder, PrintStream out) throws IOException {
        console = new Console(out);
        PluginDescriptionFile description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("No plugin.yml on the classpath");
            }
            description = new PluginDescriptionFile(in);
        }
        for (Map.Entry<String, List<String>> entry : description.getCommands().entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey());
            commands.put(entry.getKey().toLowerCase(), command);
            for (String alias : entry.getValue()) {
                commands.put(alias.toLowerCase(), command);
            }
        }
        JavaPlugin.load(this, description, new File(pluginsFolder, description.getName())).onEnable();
    }

    @Override
    public String getVersion() {
        return "stand-in (MC: 1.16.5)";
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Runs a command line (without the slash) for the sender: the label, then the arguments split on spaces. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ");
        PluginCommand command = getPluginCommand(parts[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
    }

    /** The completions for a partly typed command line (without the slash); a trailing space starts an empty argument. */
    public List<String> tabComplete(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ", -1);
        PluginCommand command = getPluginCommand(parts[0]);
        return command == null ? null : command.tabComplete(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(new File("plugins"), System.out);
        StandInPlayer player = new StandInPlayer("Steve", true, System.out);
        System.out.println("Steve (op) is online with an empty hand: hold MATERIAL, /cmd args, cmd args (console), tab /cmd args");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (line.startsWith("hold ")) {
                    player.setItemInMainHand(new ItemStack(Material.valueOf(line.substring(5).trim().toUpperCase())));
                } else if (line.startsWith("tab /")) {
                    System.out.println("[tab] " + server.tabComplete(player, line.substring(5)));
                    continue;
                } else if (line.startsWith("/")) {
                    server.dispatchCommand(player, line.substring(1));
                } else if (!line.trim().isEmpty()) {
                    server.dispatchCommand(server.getConsoleSender(), line.trim());
                } else {
                    continue;
                }
                System.out.println("[hand] " + player.getItemInMainHand());
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
    }

    private static final class Console extends StandInSender implements ConsoleCommandSender {

        Console(PrintStream out) {
            super("Console", out);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    }
}
