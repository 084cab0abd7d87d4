/*
 * Groups a player with an item and its meta, fetched once at construction; since getItemMeta gives
 * a copy, edits to meta reach the item only through setItemMeta.
 */
package nade.lemon.ie.commands;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandInfo {

    public final Player player;
    public final ItemStack item;
    public final ItemMeta meta;
    
    public CommandInfo(Player player, ItemStack item) {
    	this.player = player;
    	this.item = item;
    	meta = item.getItemMeta();
    }

}
