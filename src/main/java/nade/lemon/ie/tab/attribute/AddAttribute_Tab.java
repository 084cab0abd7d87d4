/*
 * Suggests arguments for the attribute add command by position: attribute names, then sample
 * amounts, then modifier operations, then equipment slots, with enum names lowercased. Senders
 * that are not players, or players lacking the permission, get an empty list.
 */
package nade.lemon.ie.tab.attribute;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

public class AddAttribute_Tab implements TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmds, String label, String[] args) {
		List<String> tab = new ArrayList<String>();
		if(!(sender instanceof Player)) {
			return tab;
		}
		Player player = (Player)sender;
		if(!player.hasPermission("LemonItemEdit.attribute.add")) {
			return tab;
		}
		// args.length includes the word being typed, so a length of 1 means the first argument is
		// in progress.
		if(args.length == 1) {
			for(Attribute attr : Attribute.values()) {
				tab.add(attr.name().toLowerCase());
			}
			return tab;
		}else if(args.length == 2) {
			// These are sample amounts only; other numbers can still be typed.
			tab.add("5");
			tab.add("10");
			tab.add("15");
			tab.add("20");
			tab.add("25");
			tab.add("30");
			return tab;
		}else if(args.length == 3) {
			for(AttributeModifier.Operation opera : AttributeModifier.Operation.values()) {
				tab.add(opera.name().toLowerCase());
			}
			return tab;
		} else if(args.length == 4) {
			for(EquipmentSlot equipment : EquipmentSlot.values()) {
				tab.add(equipment.name().toLowerCase());
			}
			return tab;
		}
		// A fifth argument or any later one gets no suggestions.
		return tab;
	}
}
