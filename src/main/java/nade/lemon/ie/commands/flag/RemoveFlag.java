/*
 * Handles a one-argument command that removes a named ItemFlag from the item in the main hand, the
 * reverse of the add-flag command. It fails with flag-notfound when the flag is absent. Unknown
 * flag names get flag-notexist, and a wrong argument count sends the remove-flag help.
 */
package nade.lemon.ie.commands.flag;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RemoveFlag extends FlagCommand {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
		
		if(hasPlayer(sender)) {
			Player player = (Player) sender;
		
			if(hasPermission(sender, "LemonItemEdit.flag.remove")) {
				if(hasItemStack(player)) {
					ItemStack item = player.getInventory().getItemInMainHand();
					ItemMeta meta = item.getItemMeta();
					
					if(args.length == 1) {
						if(isItemFlag(args[0])) {
							ItemFlag flag = getItemFlag(args[0]);
							
							// A flag is removed only if the meta already has it, so the success
							// message never reports a change that did not happen.
							if(hasItemFlag(meta, flag)) {
								meta.removeItemFlags(flag);
								item.setItemMeta(meta);
								player.sendMessage(getMessageString("remove-flag-completed").replace("%item_flag%", args[0]));
								return true;
							}
							else {
								player.sendMessage(getMessageString("flag-notfound").replace("%item_flag%", args[0]));
								return false;
							}
						}
						else {
							player.sendMessage(getMessageString("flag-notexist").replace("%item_flag%", args[0]));
							return false;
						}
					}
					else player.sendMessage(getHelpString("remove-flag"));
				}
			}
		}
		
		return false;
	}
}
