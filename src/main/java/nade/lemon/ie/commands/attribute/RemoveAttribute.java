/*
 * Handles the remove-attribute command, which takes exactly one attribute name and deletes that
 * attribute's modifiers from the item in the player's main hand. The checks run in a fixed order:
 * argument count, valid name, item has any modifiers, item has this attribute. Each failing step
 * sends its own configured message and ends with false; true is returned only after the edited
 * meta is saved.
 */
package nade.lemon.ie.commands.attribute;

import nade.lemon.ie.LemonItemEdit;

import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RemoveAttribute extends AttributeCommand {

    LemonItemEdit instance = LemonItemEdit.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
        //console
        if (hasPlayer(sender)) {
            Player player = (Player) sender;
            //permission
            if (hasPermission(sender,"LemonItemEdit.attribute.remove")) {
                if(hasItemStack(player)) {
                    //define item
                    ItemStack item = player.getInventory().getItemInMainHand();
                    ItemMeta meta = item.getItemMeta();
                    // Zero arguments or two or more, such as "armor 5", both fall to the help text
                    // rather than ignoring the extra word.
                    if(args.length == 1) {
                        // There is no else branch because isAttribute has already told the player
                        // about an unknown name.
                        if (isAttribute(player,args[0])) {
                            Attribute attribute = getAttribute(args[0]);
                            // This check must come before the two-argument hasAttribute, which
                            // reads the modifier map directly.
                            if (hasAttribute(meta)) {
                                if (hasAttribute(meta, attribute)) {
                                    meta.removeAttributeModifier(attribute);
                                    item.setItemMeta(meta);
                                    // The placeholder gets the argument as typed, not the
                                    // upper-cased constant name.
                                    player.sendMessage(getMessageString("remove-attribute-completed")
                                            .replace("%attribute%",args[0]));
                                    return true;
                                } else {
                                    player.sendMessage(getMessageString("attribute-notfound")
                                    .replace("%attribute%",args[0]));
                                }
                            } else {
                                player.sendMessage(getMessageString("attributes-notfound"));
                            }
                        }
                    } else {
                        player.sendMessage(getHelpString("remove-attribute"));
                    }
                }
            }
        }
        return false;
    }
}
