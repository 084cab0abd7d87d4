/*
 * Adds an attribute modifier to the item in the player's main hand. onCommand checks that the
 * sender is a player with the add permission, that at least two arguments are given and that an
 * item is held. It then picks a builder by argument count: attribute and amount; then an
 * operation; then an equipment slot. Each builder checks its arguments in order through the
 * inherited checks and builds a modifier with a fresh random UUID. It passes the modifier to
 * addAttribute, which writes it into the item's meta and reports success.
 */
package nade.lemon.ie.commands.attribute;

import java.util.UUID;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AddAttribute extends AttributeCommand {

    @Override
    public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
        //console
        if(hasPlayer(sender)) {
            Player player = (Player) sender;
            //permission
            if(hasPermission(player,"LemonItemEdit.attribute.add")) {
                // With zero or one argument no modifier can be built, so the help text is sent and
                // the command fails.
                if(args.length < 2) {
                    player.sendMessage(getHelpString("add-attribute"));
                    return false;
                } else {
                    if(hasItemStack(player)) {
                        //item stack
                        ItemStack item = player.getInventory().getItemInMainHand();
                        //argument patterns
                        if (args.length == 2) return addWithAmount(player,args,item);
                        else if (args.length == 3) return addWithOperation(player,args,item);
                        else if (args.length == 4) return addWithSlot(player,args,item);
                        //argument length
                        switch(args.length) {
                            case 2: return addWithAmount(player,args,item);
                            case 3: return addWithOperation(player,args,item);
                            case 4: return addWithSlot(player,args,item);
                            // Only five or more arguments reach this switch, since lengths two to
                            // four already returned above, so the default is what handles extra
                            // arguments.
                            default: return actionNull(player);
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Two arguments give the attribute and amount; an amount of 4, for example, adds 4 with
     * ADD_NUMBER, counted only while the item is in the main hand.
     */
    private boolean addWithAmount(Player player, String[] args, ItemStack item) {
        if(isAttribute(player,args[0])) {
            Attribute value = getAttribute(args[0]);
            if(isDouble(player,args[1])) {
                double amount = Double.parseDouble(args[1]);
                // A new random UUID on every call means repeating the command stacks separate
                // modifiers, all named lemonAttr, instead of replacing an earlier one.
                AttributeModifier attr = new AttributeModifier(
                    UUID.randomUUID(),
                    "lemonAttr",
                    amount,
                    AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HAND);
                return addAttribute(player, item, value, attr, args);
            }
        }
        return false;
    }

    /**
     * The third argument chooses the operation, while the slot stays fixed to the main hand.
     */
    private boolean addWithOperation(Player player, String[] args, ItemStack item) {
        if(isAttribute(player,args[0])) {
            Attribute value = getAttribute(args[0]);
            if(isDouble(player,args[1])) {
                double amount = Double.parseDouble(args[1]);
                if(isOperation(player,args[2])) {
                    AttributeModifier.Operation opera = getOperation(args[2]);
                    AttributeModifier attr = new AttributeModifier(
                        UUID.randomUUID(),
                        "lemonAttr",
                        amount,
                        opera, EquipmentSlot.HAND);
                    return addAttribute(player,item, value, attr, args);
                }
            }
        }
        return false;
    }

    /**
     * All four arguments are used here; the first failed check returns false at that step, so
     * later arguments are never parsed.
     */
    private boolean addWithSlot(Player player, String[] args, ItemStack item) {
        if(isAttribute(player, args[0])) {
            Attribute value = getAttribute(args[0]);
            if(isDouble(player, args[1])) {
                double amount = Double.parseDouble(args[1]);
                if(isOperation(player, args[2])) {
                    AttributeModifier.Operation opera = getOperation(args[2]);
                    if(isEquipmentSlot(player, args[3])) {
                        EquipmentSlot equip = getEquipmentSlot(args[3]);
                        AttributeModifier attr = new AttributeModifier(
                            UUID.randomUUID(),
                            "lemonAttr",
                            amount,
                            opera, equip);
                        return addAttribute(player, item, value, attr, args);
                    }
                }
            }
        }
        return false;
    }

    /**
     * The meta is edited and then set back on the stack, which is needed for the modifier to be
     * stored on the item. The confirmation echoes the raw first two arguments rather than the
     * resolved attribute or parsed amount.
     */
    private boolean addAttribute(Player player, ItemStack item, Attribute attribute, AttributeModifier modifier, String[] args) {
        try {
            ItemMeta meta = item.getItemMeta();
            meta.addAttributeModifier(attribute, modifier);
            item.setItemMeta(meta);
            player.sendMessage(getMessageString("add-attribute-completed")
                    .replace("%attribute%",args[0])
                    .replace("%amount%",args[1]));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
