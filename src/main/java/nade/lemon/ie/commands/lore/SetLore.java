/*
 * Handles a command that overwrites a lore line picked by a 1-based number in the first argument.
 * When the item has too few lines, it creates lore and pads it with blank lines. The remaining
 * arguments, joined by spaces, become the text, with "!_" turned into a space after trimming.
 */
package nade.lemon.ie.commands.lore;

import java.util.ArrayList;
import java.util.List;

import nade.lemon.utils.string.Color;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SetLore extends LoreCommand {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
		
		if(hasPlayer(sender)) {
			Player player = (Player) sender;
			
			if(hasPermission(sender, "LemonItemEdit.lore.set")) {
				if(hasItemStack(player)) {
					ItemStack item = player.getInventory().getItemInMainHand();
					ItemMeta meta = item.getItemMeta();
					
					if(args.length >= 2) {
						if(isInt(sender, args[0])) {
							int line = Integer.parseInt(args[0]);
							
							if(cannotZero(sender, line)) {
								List<String> lore = new ArrayList<String>();
								if(meta.hasLore()) lore = meta.getLore();
								
								String str = "";
								for(int i = 1; i < args.length; i++) {
									str = str + args[i] + " ";
								}
								
								if(line >= lore.size()) {
									for(int i = lore.size(); i <= line-1; i++) {
										lore.add("");
									}
								}
								
								str = Color.hex(str.trim().replace("!_"," "));
								lore.set(line-1, str);
								
								meta.setLore(lore);
								item.setItemMeta(meta);
								
								player.sendMessage(getMessageString("set-lore-completed").replace("%lore%", str).replace("%line%", args[0]));
								return true;
							}
						}
					}
					else player.sendMessage(getHelpString("set-lore"));
				}
			}
		}
		
		return false;
	}
}
