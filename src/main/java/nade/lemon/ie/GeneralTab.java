/*
 * Gives the lore, rename, clear-enchantment, clear-attribute, custom-data and unbreakable commands
 * one shared completer that always returns an empty list, so they suggest nothing.
 */
package nade.lemon.ie;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class GeneralTab implements TabCompleter{

    public GeneralTab(LemonItemEdit instance) {
        // getCommand returns null for a name not declared in plugin.yml, so each of these names
        // must be declared there or this constructor throws.
        instance.getCommand("addlore").setTabCompleter(this);
        
        instance.getCommand("aplore").setTabCompleter(this);
        instance.getCommand("clearlore").setTabCompleter(this);
        instance.getCommand("insertlore").setTabCompleter(this);
        instance.getCommand("removelore").setTabCompleter(this);
        instance.getCommand("setlore").setTabCompleter(this);

        instance.getCommand("rename").setTabCompleter(this);
        instance.getCommand("clearenchant").setTabCompleter(this);
        instance.getCommand("clearattr").setTabCompleter(this);

        instance.getCommand("customdata").setTabCompleter(this);
        instance.getCommand("unbreakable").setTabCompleter(this);
    }
    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmds, String label, String[] args) {

        // An empty list rather than null keeps Bukkit from falling back to suggesting online
        // player names.
        List<String> tab = new ArrayList<>();
        
        return tab;
        
    }
    
}
