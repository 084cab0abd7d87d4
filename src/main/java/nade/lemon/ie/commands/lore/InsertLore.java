/*
 * Handles a command that inserts a new lore line before an existing one, picked by a 1-based
 * number in the first argument. The remaining arguments, joined by spaces, become its text. The
 * item must already have lore and the number may not exceed its size, so this command cannot add a
 * line at the very end.
 */
package nade.lemon.ie.commands.lore;

import java.util.List;

import nade.lemon.utils.string.Color;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InsertLore extends LoreCommand{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
		
		if(hasPlayer(sender)) {
			Player player = (Player) sender;
			
			if(hasPermission(sender, "LemonItemEdit.lore.insert")) {
				if(hasItemStack(player)) {
					ItemStack item = player.getInventory().getItemInMainHand();
					ItemMeta meta = item.getItemMeta();
					
					if(args.length >= 2) {
						if(isInt(sender, args[0])) {
							int line = Integer.parseInt(args[0]);
							
							if(!meta.hasLore()) {
								player.sendMessage(getMessageString("lores-notexist"));
								return false;
							}
							
							List<String> lore = meta.getLore();
							
							if(line <= lore.size()) {
								if(cannotZero(sender, line)) {
									String str = "";
									for(int i = 1; i < args.length; i++) {
										str = str + args[i] + " ";
									}
									
									// List.add at an index shifts later lines down, so lore ["A",
									// "B"] with args ["2", "X"] becomes ["A", "X", "B"]. Unlike
									// the append and set commands, "!_" is kept as typed here.
									lore.add(line-1, Color.hex(str.trim()));
									meta.setLore(lore);
									item.setItemMeta(meta);
									
									player.sendMessage(getMessageString("insert-lore-completed").replace("%lore%", Color.hex(str.trim()))
											.replace("%line%", args[0]));
									return true;
								}
							}
							else {
								player.sendMessage(getMessageString("line_lore-notexist").replace("%line%", args[0]));
								return false;
							}
						}
					}
					else player.sendMessage(getHelpString("insert-lore"));
				}
			}
		}
		
		return false;
	}
	
}
