package nade.lemon.ie;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import nade.lemon.ie.config.YamlFile;
import nade.lemon.utils.string.Color;

import org.bukkit.Material;
import org.bukkit.StandInPlayer;
import org.bukkit.StandInServer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** The stand-in server with the real plugin.yml and LemonItemEdit, and one player. */
class TestServer {

    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    final StandInServer server;
    final StandInPlayer player;

    TestServer(Path pluginsFolder, boolean op) throws IOException {
        // One autoflushing UTF-8 stream is shared by the server and the player, so output holds
        // every printed line in order.
        PrintStream out = new PrintStream(output, true, "UTF-8");
        server = new StandInServer(pluginsFolder.toFile(), out);
        player = new StandInPlayer("Steve", op, out);
    }

    /** Runs a command line (without the slash) as the player; the messages it got. */
    List<String> run(String commandLine) {
        // Clearing first limits the result to this command's replies, and the copy is not changed
        // by later clears.
        player.getMessages().clear();
        server.dispatchCommand(player, commandLine);
        return new ArrayList<String>(player.getMessages());
    }

    List<String> tab(String commandLine) {
        return server.tabComplete(player, commandLine);
    }

    void hold(Material material) {
        player.setItemInMainHand(new ItemStack(material));
    }

    ItemMeta meta() {
        return player.getItemInMainHand().getItemMeta();
    }

    /** A message of the language file, coloured, with its placeholders filled: message("x", "%a%", "1"). */
    static String message(String key, String... placeholders) {
        // Placeholders come in pairs of target and value, and an odd count fails on the missing
        // value. Each target is replaced literally wherever it occurs.
        String text = Color.hex(YamlFile.LANGUAUE.getConfig().getString("message." + key));
        for (int i = 0; i < placeholders.length; i += 2) {
            text = text.replace(placeholders[i], placeholders[i + 1]);
        }
        return text;
    }

    static String help(String key) {
        // Help texts are coloured the same way as messages but take no placeholders.
        return Color.hex(YamlFile.LANGUAUE.getConfig().getString("help." + key));
    }
}
