/*
 * Sets the custom model data number on the item in the player's main hand from one integer
 * argument. This happens only after the inherited sender, permission and held-item checks all
 * pass.
 */
package nade.lemon.ie.commands.meta;

import nade.lemon.ie.commands.AbstractCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CustomModelData extends AbstractCommand {

	@Override
	public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
		if(hasPlayer(sender)) {
			Player player = (Player)sender;
			if(hasPermission(sender, "LemonItemEdit.meta.custommodeldata")) {
				if(hasItemStack(player)) {
					ItemStack item = player.getInventory().getItemInMainHand();
					ItemMeta meta = item.getItemMeta();
					// Exactly one argument is accepted; any other count sends the help text and
					// then falls through to return false.
					if(args.length == 1) {
						if(isInt(sender,args[0])) {
							int value = Integer.parseInt(args[0]);
							meta.setCustomModelData(value);
							// Changes to the meta only reach the item once the meta is set back on
							// it.
							item.setItemMeta(meta);
							player.sendMessage(getMessageString("customdata-completed").replace("%data%", args[0]));
							return true;
						}
					} else {
						player.sendMessage(getHelpString("CustomModelData"));
					}
				}
			}
		}
		// Every path other than a successful set returns false, which Bukkit treats as a failed
		// command.
		return false;
	}

}
