/*
 * Renames the held item: once the player, permission and held-item checks pass, the arguments
 * become its color-translated display name, the meta is written back and a confirmation is sent.
 */
package nade.lemon.ie.commands;

import nade.lemon.utils.string.Color;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Rename extends AbstractCommand{

    @Override
    public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {

        if(hasPlayer(sender)){
            Player player = (Player) sender;
            if(hasPermission(player,"LemonItemEdit.rename")){
                if(hasItemStack(player)){
                    ItemStack item = player.getInventory().getItemInMainHand();
                    ItemMeta meta = item.getItemMeta();
                    // Joins the arguments with single spaces and cuts the trailing one, e.g. Big
                    // and Sword give "Big Sword " and then "Big Sword".
                    if(args.length > 0){
                        String str = "";
                        for(int i =0; i < args.length; i++){
                            str += args[i] + " ";
                        }
                        str = str.substring(0, str.length()-1);
                        meta.setDisplayName(Color.hex(str.trim()));
                        item.setItemMeta(meta);
                        player.sendMessage(getMessageString("rename-completed").replace("%rename%", Color.hex(str.trim())));
                        return true;
                    }else{
                        sender.sendMessage(getHelpString("rename"));
                    }
                }
            }
        }

        // Reached after any failed check or the help message; returning false makes Bukkit also
        // print the command's usage.
        return false;
    }

}
