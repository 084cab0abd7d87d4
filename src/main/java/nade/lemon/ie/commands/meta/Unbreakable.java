/*
 * Toggles the unbreakable flag on the item held in the CommandInfo that onCommandInfo returns,
 * stores the meta back on the item and tells the player the new state; any argument prints the
 * help text instead.
 */
package nade.lemon.ie.commands.meta;

import nade.lemon.ie.commands.AbstractCommand;
import nade.lemon.ie.commands.CommandInfo;
import nade.lemon.utils.string.Color;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Unbreakable extends AbstractCommand {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
		// When onCommandInfo yields null, nothing is changed and false is returned.
		CommandInfo info = onCommandInfo(sender,"LemonItemEdit.meta.unbreakable");
		if(info != null) {
			Player player = info.player;
			ItemStack item = info.item;
			ItemMeta meta = info.meta;

			if(args.length == 0) {
				meta.setUnbreakable(!meta.isUnbreakable());
				item.setItemMeta(meta);
				// The colour code is picked from the state after the toggle, so turning a false
				// flag on sends "&2true" through Color.hex into %boolean%.
				String booleans = meta.isUnbreakable() ? "&2true" : "&4false";
				player.sendMessage(getMessageString("unbreakable-completed").replace("%boolean%", Color.hex(booleans)));
				return true;
			}else {
				// Any argument at all counts as misuse, so the player gets the help text and the
				// method falls through to false.
				player.sendMessage(getHelpString("unbreakable"));
			}
		}
		return false;
	}

}
