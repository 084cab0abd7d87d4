/*
 * Offers enchantment key names as completions for the first argument of the enchant add command,
 * only to players holding its permission.
 */
package nade.lemon.ie.tab.enchants;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class AddEnchant_Tab implements TabCompleter {
	/**
	 * This list is built once, when the class loads, so enchantments registered after that are not
	 * listed.
	 */
	static List<String> enchants = getEnchants();
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmds, String label, String[] args) {
		List<String> tab = new ArrayList<String>();
		if(!(sender instanceof Player)) {
			return tab;
		}
		Player player = (Player)sender;
		if(!player.hasPermission("LemonItemEdit.enchant.add")) {
			return tab;
		}
		if(args.length == 1) {
			tab.addAll(enchants);
		}
		return tab;
	}
	
	@SuppressWarnings("deprecation")
	private static List<String> getEnchants(){
		List<String> enchants = new ArrayList<String>();
		for(Enchantment enchant : Enchantment.values()) {
			// Strips the namespace prefix, so a key such as minecraft:sharpness becomes sharpness;
			// keys in other namespaces keep their prefix.
			enchants.add(enchant.getKey().toString().replace("minecraft:",""));
		}
		return enchants;
	}

}
