/*
 * Handles the clear-attribute command: once the inherited guards pass and no arguments are given,
 * it strips every attribute modifier from the item in the player's main hand. It reports the
 * result with configured messages and returns true only when modifiers were actually removed;
 * every other branch, including extra arguments, returns false.
 */
package nade.lemon.ie.commands.attribute;

import nade.lemon.ie.LemonItemEdit;

import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ClearAttribute extends AttributeCommand {

    LemonItemEdit instance = LemonItemEdit.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
        if(hasPlayer(sender)) {
            Player player = (Player) sender;
            if(hasPermission(sender,"LemonItemEdit.attribute.clear")) {
                if(hasItemStack(player)) {
                    ItemStack item = player.getInventory().getItemInMainHand();
                    ItemMeta meta = item.getItemMeta();
                    // Any argument at all sends the clear-attribute help text instead of clearing.
                    if(args.length == 0) {
                        if(hasAttribute(meta)) {
                            // removeAttributeModifier drops all modifiers of the given attribute,
                            // so one call per key empties the meta however many modifiers each
                            // attribute has.
                            for(Attribute attr : meta.getAttributeModifiers().keySet()) {
                                meta.removeAttributeModifier(attr);
                            }
                            // getItemMeta hands back a copy, so the removals reach the held item
                            // only when the meta is written back here.
                            item.setItemMeta(meta);
                            player.sendMessage(getMessageString("clear-attribute-completed"));
                            return true;
                        } else {
                            player.sendMessage(getMessageString("attributes-notfound"));
                        }
                    } else {
                        player.sendMessage(getHelpString("clear-attribute"));
                    }
                }
            }
        }
        return false;
    }
}
