/*
 * Shared helpers for the plugin's command executors. Each check tests one condition and returns
 * true when it holds. When it fails, the check sends the sender a message from the
 * YamlFile.LANGUAUE configuration and returns false, so callers can chain checks with && and stop.
 * Message text is looked up under a "message." or "help." prefix and passed through Color.hex.
 */
package nade.lemon.ie.commands;

import nade.lemon.ie.config.YamlFile;
import nade.lemon.utils.string.Color;

import org.bukkit.Material;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public abstract class AbstractCommand implements CommandExecutor{
        
    
    /**
     * Always returns false after the message, so a subcommand switch can return this value
     * directly for an unknown argument.
     */
    protected boolean actionNull(CommandSender sender){
        sender.sendMessage(getMessageString("wrong-command"));
        return false;
    }

    protected boolean hasPlayer(CommandSender sender){
        if(sender instanceof Player) return true;
        sender.sendMessage(getMessageString("just-player"));
        return false;
    }
    
    protected boolean hasPermission(CommandSender sender, String permission){
        if(sender.hasPermission(permission)) return true;
        sender.sendMessage(getMessageString("not-permission"));
        return false;
    }

    /**
     * Only the main hand is read, and both null and AIR count as an empty hand and are rejected.
     */
    protected boolean hasItemStack(Player player){
        ItemStack item = player.getInventory().getItemInMainHand();
        if(item == null || item.getType() == Material.AIR){
        	player.sendMessage(getMessageString("null-hand"));
            return false;
        }
        return true;
    }

    /**
     * Parses only to validate and discards the value, so callers must parse again. For input "12a"
     * the sender gets the not-integer message with %integer% replaced by "12a".
     */
    protected boolean isInt(CommandSender sender, String str){
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            sender.sendMessage(getMessageString("not-integer").replace("%integer%",str));
            return false;
        }
    }

    protected boolean isDouble(CommandSender sender, String str){
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            sender.sendMessage(getMessageString("not-double").replace("%double%",str));
            return false;
        }
    }

    protected YamlConfiguration getMessage(){
        return YamlFile.LANGUAUE.getConfig();
    }

    protected String getMessageString(String path){
        return getHexString("message."+path);
    }

    protected String getHelpString(String path){
        return getHexString("help."+path);
    }

    protected String getHexString(String path){
        return Color.hex(getMessage().getString(path));
    }

    /**
     * Checks run in order: player first, because the cast needs it, then permission, then the held
     * item, and && skips the item check when permission fails. A null result means a check failed
     * and has already messaged the sender.
     */
    protected CommandInfo onCommandInfo(CommandSender sender, String permission){
    	if(hasPlayer(sender)){
            Player player = (Player)sender;
            if(hasPermission(sender, permission) && hasItemStack(player)){
                ItemStack item = player.getInventory().getItemInMainHand();
                return new CommandInfo(player,item);
            }
        }
        return null;
    }
    

}
