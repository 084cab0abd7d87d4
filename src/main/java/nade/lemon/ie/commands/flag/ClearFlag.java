/*
 * Handles a command with no arguments that strips every ItemFlag from the held item, once the
 * player, permission and held-item checks pass. An item with no flags gets a flags-notfound
 * message and false. Any argument sends the clear-flag help.
 */
package nade.lemon.ie.commands.flag;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ClearFlag extends FlagCommand {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(hasPlayer(sender)) {
			Player player = (Player) sender;
			
			if(hasPermission(sender, "LemonItemEdit.flag.clear")) {
				if(hasItemStack(player)) {
					ItemStack item = player.getInventory().getItemInMainHand();
					ItemMeta meta = item.getItemMeta();
					
					if(args.length == 0) {
						if(hasItemFlag(meta)) {
							// Flags are removed one at a time from the meta copy, and the item
							// does not change until setItemMeta writes that copy back.
							for(ItemFlag flag : meta.getItemFlags()) {
								meta.removeItemFlags(flag);
							}
							
							item.setItemMeta(meta);
							player.sendMessage(getMessageString("clear-flag-completed"));
							return true;
						}
						else {
							player.sendMessage(getMessageString("flags-notfound"));
							return false;
						}
					}
					else player.sendMessage(getHelpString("clear-flag"));
				}
			}
		}
		
		return false;
	}

}
