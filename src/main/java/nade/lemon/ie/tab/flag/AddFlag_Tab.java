/*
 * Lists every item flag name, lowercased, as completions for the first argument of the flag add
 * command. Only players with the add permission get suggestions.
 */
package nade.lemon.ie.tab.flag;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;

public class AddFlag_Tab implements TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmds, String label, String[] args) {
		List<String> tab = new ArrayList<String>();
		if(!(sender instanceof Player)) {
			return tab;
		}
		Player player = (Player)sender;
		if(!player.hasPermission("LemonItemEdit.flag.add")) {
			return tab;
		}
		// Only the first argument is completed; later arguments get an empty list.
		if(args.length == 1) {
			for(ItemFlag flag : ItemFlag.values()) {
				tab.add(flag.name().toLowerCase());
			}
			return tab;
		}
		return tab;
	}
}
