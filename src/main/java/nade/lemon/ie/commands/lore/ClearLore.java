/*
 * Handles a command with no arguments that replaces the held item's lore with an empty list, once
 * the player, permission and held-item checks pass. Any argument sends the clear-lore help.
 */
package nade.lemon.ie.commands.lore;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ClearLore extends LoreCommand{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
		
		if(hasPlayer(sender)) {
			Player player = (Player) sender;
			
			if(hasPermission(sender, "LemonItemEdit.lore.clear")) {
				if(hasItemStack(player)) {
					ItemStack item = player.getInventory().getItemInMainHand();
					ItemMeta meta = item.getItemMeta();
					
					if(args.length == 0) {
						// No hasLore check guards this step, so it succeeds even on an item with
						// no lore. The empty list reaches the item only through setItemMeta.
						meta.setLore(new ArrayList<String>());
						item.setItemMeta(meta);
						player.sendMessage(getMessageString("clear-lore-completed"));
						return true;
					}
					else player.sendMessage(getHelpString("clear-lore"));
				}
			}
		}
		
		return false;
	}
	
}
