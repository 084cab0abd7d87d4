/*
 * Offers the three subcommand names as tab completions, only to players who hold the admin
 * permission. The constructor registers the instance as the completer, so building it is all the
 * wiring needed.
 */
package nade.lemon2512.LemonIEdit.UnCommand;

import java.util.ArrayList;
import java.util.List;

import nade.lemon.ie.LemonItemEdit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class MainCommandTab implements TabCompleter {

    public MainCommandTab(LemonItemEdit instance) {
        // The command must be declared for the plugin, otherwise getCommand returns null and this
        // call throws.
        instance.getCommand("lemonItemEdit").setTabCompleter(this);
    }

    public List<String> onTabComplete(CommandSender sender, Command cmds, String label, String[] args) {
        List<String> tab = new ArrayList<String>();

        if (!(sender instanceof Player)) {
            return tab;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("LemonItemEdit.admin")) {
            return tab;
        }
        // Only the first argument gets suggestions. Help page numbers are not offered.
        if (args.length == 1) {
            tab.add("help");
            tab.add("ver");
            tab.add("reload");
        }
        return tab;
    }
}
