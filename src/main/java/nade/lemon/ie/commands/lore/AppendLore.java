/*
 * Handles a command that joins text onto the end of an existing lore line, picked by a 1-based
 * number in the first argument. Missing lore and out-of-range lines each get their own message,
 * and fewer than two arguments send the append-lore help.
 */
package nade.lemon.ie.commands.lore;

import java.util.List;

import nade.lemon.utils.string.Color;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AppendLore extends LoreCommand{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
		
		if(hasPlayer(sender)) {
			Player player = (Player) sender;
			
			if(hasPermission(sender, "LemonItemEdit.lore.append")) {
				if(hasItemStack(player)) {
					ItemStack item = player.getInventory().getItemInMainHand();
					ItemMeta meta = item.getItemMeta();
					
					if(args.length > 1) {
						if(isInt(sender, args[0])) {
							int line = Integer.parseInt(args[0]);
							
							if(!meta.hasLore()) {
								player.sendMessage(getMessageString("lores-notexist"));
								return false;
							}
							
							List<String> lore = meta.getLore();
							
							// The size check comes first, so a line past the end reports
							// line_lore-notexist before cannotZero is reached.
							if(lore.size() >= line) {
								if(cannotZero(sender, line)) {
									String str = "";
									for(int i = 1; i < args.length; i++) {
										str = str + " " + args[i];
									}
									// Trimming before the "!_" swap keeps a deliberate leading
									// space. With args ["1", "!_more"] on line "Old", str becomes
									// " more" and the line becomes "Old more"; without "!_" it
									// would be "Oldmore", since no separator is added.
									str = str.trim().replace("!_", " ");
									
									String loreline = Color.hex(lore.get(line-1) + str);
									lore.set(line-1, loreline);
									meta.setLore(lore);
									item.setItemMeta(meta);
									
									player.sendMessage(getMessageString("append-lore-completed").replace("%lore%", Color.hex(str)).replace("%line%", args[0]));
									return true;
								}
							}
							else {
								player.sendMessage(getMessageString("line_lore-notexist").replace("%line%", args[0]));
								return false;
							}
						}
					}
					else player.sendMessage(getHelpString("append-lore"));
				}
			}
		}
		
		return false;
	}
	
}
