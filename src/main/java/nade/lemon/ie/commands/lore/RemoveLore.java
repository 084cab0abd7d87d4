/*
 * Handles a command that deletes one lore line from the held item, given a 1-based line number as
 * its only argument. Missing lore gets lores-notexist and numbers beyond the lore size get
 * line_lore-notexist. Other argument counts send the remove-lore help.
 */
package nade.lemon.ie.commands.lore;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RemoveLore extends LoreCommand {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
		
		if(hasPlayer(sender)) {
			Player player = (Player) sender;
			
			if(hasPermission(sender, "LemonItemEdit.lore.remove")) {
				if(hasItemStack(player)) {
					ItemStack item = player.getInventory().getItemInMainHand();
					ItemMeta meta = item.getItemMeta();
					
					if(args.length == 1) {
						if(isInt(sender, args[0])) {
							int line = Integer.parseInt(args[0]);
							
							if(!meta.hasLore()) {
								player.sendMessage(getMessageString("lores-notexist"));
								return false;
							}
							
							List<String> lore = meta.getLore();
							
							// A line equal to the size is the last line, at index size-1; anything
							// past that is rejected here.
							if(line <= lore.size()) {
								if(cannotZero(sender, line)) {
									lore.remove(line-1);
									meta.setLore(lore);
									item.setItemMeta(meta);
									
									player.sendMessage(getMessageString("remove-lore-completed").replace("%line%", args[0]));
									return true;
								}
							}
							else {
								player.sendMessage(getMessageString("line_lore-notexist").replace("%line%", args[0]));
								return false;
							}
						}
					}
					else player.sendMessage(getHelpString("remove-lore"));
				}
			}
		}
		
		return false;
	}
}
