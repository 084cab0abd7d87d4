/*
 * Handles the clear-enchantment command: with no arguments it removes every enchantment from the
 * item in the player's main hand, writes the edited meta back and sends a completion message.
 * Items without enchantments get enchantments-notfound, and any arguments get the help text. Only
 * the successful path returns true.
 */
package nade.lemon.ie.commands.enchans;

import nade.lemon.ie.LemonItemEdit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ClearEnchant extends EnchantmentCommand {

    LemonItemEdit instance = LemonItemEdit.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
        if(hasPlayer(sender)) {
            Player player = (Player) sender;
            if(hasPermission(sender,"LemonItemEdit.enchant.clear")) {
                if(hasItemStack(player)) {
                    ItemStack item = player.getInventory().getItemInMainHand();
                    ItemMeta meta = item.getItemMeta();
                    // Even a single argument, such as an enchantment name, sends the help text
                    // instead of clearing anything.
                    if(args.length == 0) {
                        if(hasEnchantment(meta)) {
                            // Each key of the enchantment map is removed on its own; the stored
                            // levels play no part in the removal.
                            for(Enchantment enchantment : meta.getEnchants().keySet()) {
                                meta.removeEnchant(enchantment);
                            }
                            // Because getItemMeta returns a copy, the held item stays enchanted
                            // until the meta is written back here.
                            item.setItemMeta(meta);
                            player.sendMessage(getMessageString("clear-enchantment-completed"));
                            return true;
                        } else {
                            player.sendMessage(getMessageString("enchantments-notfound"));
                        }
                    } else {
                        player.sendMessage(getHelpString("clear-enchantment"));
                    }
                }
            }
        }
        return false;
    }
}
