/*
 * Sets the custom model data number on the item in a player's main hand from one command argument.
 * The sender must be a player with the checked permission and must hold a non-air item. Each
 * failed check sends a configured message and stops before the item is changed.
 */
package nade.lemon2512.LemonIEdit.UnCommand.Meta;

import nade.lemon2512.LemonIEdit.Config.ConfigFace;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CustomModelData implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
		// Non-player senders have no hand item, so they are turned away first.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ConfigFace.getNotPlayer());
			return false;
		}else {
			Player p = (Player)sender;
			if (!p.hasPermission("LemonItemEdit.lore.add")) {
				p.sendMessage(ConfigFace.getNotPerm());
				return false;
			}
			ItemStack item = p.getInventory().getItemInMainHand();
			if(item.getType() == Material.AIR) {
				p.sendMessage(ConfigFace.getNullHand());
				return false;
			}
			ItemMeta meta = item.getItemMeta();
			// No argument sends the usage text from config, and two or more arguments fall through
			// to the invalid-action message.
			if (args.length == 0) {
				p.sendMessage(ConfigFace.getCustomModelData());
				return false;
			}else if(args.length == 1) {
				int line;
				try {
					// Text such as "abc" or numbers outside int range make valueOf throw, and the
					// catch reports it.
					line = Integer.valueOf(args[0]);
				}catch(Exception e) {
					p.sendMessage(ConfigFace.getNotNumber());
					return false;
				}
				meta.setCustomModelData(line);
				// The change only applies to the item once the meta is written back.
				item.setItemMeta(meta);
				p.sendMessage(ConfigFace.getActionDone());
				return false;
			}else if(args.length > 0) {
				p.sendMessage(ConfigFace.getNullAction());
				return false;
			}
		}
		return false;
	}

}
