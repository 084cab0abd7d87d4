/*
 * Suggests, for the first argument only, the keys of the enchantments on the item in a player's
 * main hand, so only enchantments actually present are offered. Non-players and players without
 * the enchant-remove permission get an empty list.
 */
package nade.lemon.ie.tab.enchants;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;

public class RemoveEnchant_Tab implements TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmds, String label, String[] args) {
		List<String> tab = new ArrayList<String>();
		if(!(sender instanceof Player)) {
			return tab;
		}
		Player player = (Player)sender;
		if(!player.hasPermission("LemonItemEdit.enchant.remove")) {
			return tab;
		}
		if(args.length == 1) {
			ItemMeta meta = player.getInventory().getItemInMainHand().getItemMeta();
			// an empty hand has no item meta
			if(meta == null || !meta.hasEnchants()) {
				return tab;
			}
			for(Enchantment enchant : meta.getEnchants().keySet()) {
				// Strips the namespace, so minecraft:sharpness is offered as "sharpness". A key
				// from another namespace keeps its prefix.
				tab.add(enchant.getKey().toString().replace("minecraft:",""));
			}
		}
		// Bukkit offers player names when a completer returns null, so an empty list is returned
		// in every rejected case instead.
		return tab;
	}
}
