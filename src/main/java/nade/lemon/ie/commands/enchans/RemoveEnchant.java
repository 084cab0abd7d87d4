/*
 * Handles the remove-enchantment command: it reads an enchantment name from the first argument
 * and, if the name resolves and the main-hand item carries it, removes it, saves the meta back and
 * confirms. A missing argument, an unknown name and an absent enchantment each send a configured
 * message and return false. Unlike the attribute commands, arguments after the first are not
 * rejected.
 */
package nade.lemon.ie.commands.enchans;

import nade.lemon.ie.LemonItemEdit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RemoveEnchant extends EnchantmentCommand {

    LemonItemEdit instance = LemonItemEdit.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
        if(hasPlayer(sender)) {
            Player player = (Player) sender;
            if(hasPermission(sender,"LemonItemEdit.enchant.remove")) {
                if(hasItemStack(player)) {
                    ItemStack item = player.getInventory().getItemInMainHand();
                    ItemMeta meta = item.getItemMeta();
                    // an enchantment name is required
                    if(args.length == 0) {
                        player.sendMessage(getHelpString("remove-enchantment"));
                        return false;
                    }
                    // Only args[0] is examined, so with "sharpness 5" the 5 is ignored and
                    // sharpness is removed at whatever level the item has.
                    if(isEnchantment(args[0])) {
                        // This unguarded lookup runs only after isEnchantment has accepted the
                        // same string.
                        Enchantment enchantment = getEnchantment(args[0]);
                        if(hasEnchantment(meta,enchantment)) {
                            meta.removeEnchant(enchantment);
                            item.setItemMeta(meta);
                            player.sendMessage(getMessageString("remove-enchantment-completed")
                            .replace("%enchantment%",args[0]));
                            return true;
                        } else {
                                player.sendMessage(getMessageString("enchantment-notfound")
                                        .replace("%enchantment%",args[0]));
                                return false;
                        }
                    } else {
                        // Unlike isAttribute, isEnchantment sends nothing itself, so the
                        // unknown-name message is sent here.
                        player.sendMessage(getMessageString("enchantment-notexist")
                        .replace("%enchantment%",args[0]));
                        return false;
                    }
                }
            }
        }
        return false;
    }
}
