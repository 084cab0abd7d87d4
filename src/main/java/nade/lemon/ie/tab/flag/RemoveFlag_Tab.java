/*
 * Suggests only the flags already set on the item in the player's main hand. This way the remove
 * command is offered just the names it can actually remove.
 */
package nade.lemon.ie.tab.flag;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RemoveFlag_Tab implements TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmds, String label, String[] args) {
		List<String> tab = new ArrayList<String>();
		if(!(sender instanceof Player)) {
			return tab;
		}
		Player player = (Player)sender;
		if(!player.hasPermission("LemonItemEdit.flag.remove")) {
			return tab;
		}
		ItemStack item = player.getInventory().getItemInMainHand();
		// An empty main hand yields an empty list.
		if(item.getType() != Material.AIR) {
			ItemMeta meta = item.getItemMeta();
			// Returns early with an empty list when the held item carries no flags.
			if(!hasItemFlag(meta)) {
				return tab;
			}
			for(ItemFlag flag : meta.getItemFlags()) {
				tab.add(flag.name().toLowerCase());
			}
			return tab;
		}
		return tab;
	}
	
	/**
	 * Tests each known flag against the meta and stops at the first one present; false means the
	 * meta has no flags set.
	 */
	private boolean hasItemFlag(ItemMeta meta) {
		for(ItemFlag flag : ItemFlag.values()) {
			if(meta.hasItemFlag(flag)) {
				return true;
			}
		}
		return false;
	}
}
