/*
 * Handles a one-argument command that adds a named ItemFlag to the item in the sender's main hand,
 * once the player, permission and held-item checks pass. A flag already on the item is reported,
 * not added again. A wrong argument count sends the add-flag help text.
 */
package nade.lemon.ie.commands.flag;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AddFlag extends FlagCommand {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
		
		if(hasPlayer(sender)) {
			Player player = (Player) sender;
		
			if(hasPermission(sender, "LemonItemEdit.flag.add")) {
				if(hasItemStack(player)) {
					ItemStack item = player.getInventory().getItemInMainHand();
					// In Bukkit, getItemMeta returns a copy, so the new flag reaches the item only
					// once setItemMeta runs below.
					ItemMeta meta = item.getItemMeta();
					
					if(args.length == 1) {
						if(isItemFlag(args[0])) {
							ItemFlag flag = getItemFlag(args[0]);
							
							if(!hasItemFlag(meta, flag)) {
								meta.addItemFlags(flag);
								item.setItemMeta(meta);
								// The %item_flag% placeholder echoes args[0] exactly as the user
								// typed it.
								player.sendMessage(getMessageString("add-flag-completed").replace("%item_flag%", args[0]));
								return true;
							}
							else {
								player.sendMessage(getMessageString("flag-exist").replace("%item_flag%", args[0]));
								return false;
							}
						}
						else {
							player.sendMessage(getMessageString("flag-notexist").replace("%item_flag%", args[0]));
							return false;
						}
					}
					else player.sendMessage(getHelpString("add-flag"));
				}
			}
		}
		
		return false;
	}
}
