/*
 * Handles a command that appends one new lore line to the held item, made from all arguments
 * joined with spaces and passed through Color.hex. With no arguments it sends the add-lore help
 * instead.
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

public class AddLore extends LoreCommand {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
		
		if(hasPlayer(sender)) {
			Player player = (Player) sender;
			
			if(hasPermission(sender, "LemonItemEdit.lore.add")) {
				if(hasItemStack(player)) {
					ItemStack item = player.getInventory().getItemInMainHand();
					ItemMeta meta = item.getItemMeta();
					
					if(args.length > 0) {
							
						// The list starts empty, so an item with no lore still gets its first
						// line.
						List<String> lore = new ArrayList<String>();
						if(meta.hasLore()) lore = meta.getLore();
							
						String str = "";
						// Each argument is followed by a space, so ["&aHi", "there"] builds "&aHi
						// there ", and the trim below drops the trailing space.
						for(int i = 0; i < args.length; i++) {
							str = str + args[i] + " ";
						}
							
						lore.add(Color.hex(str.trim()));
						meta.setLore(lore);
						item.setItemMeta(meta);
							
						player.sendMessage(getMessageString("add-lore-completed").replace("%lore%", Color.hex(str.trim())));
						return true;
					}
					else player.sendMessage(getHelpString("add-lore"));
				}
			}
		}
		
		return false;
	}
}
