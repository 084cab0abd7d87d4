/*
 * Handles a player command that adds one attribute modifier to the item in the player's main hand.
 * onCommand checks, in order, that the sender is a player, has the add permission, holds a non-air
 * item and gave at least two arguments. It then branches on the argument count: attribute and
 * amount, then also an operation, then also an equipment slot. A missing operation defaults to
 * ADD_NUMBER and a missing slot to HAND. isAttribute and getAttribute share one name-to-constant
 * mapping, so getAttribute is only called after isAttribute has accepted the name, and all message
 * texts come from ConfigFace.
 */
package nade.lemon2512.LemonIEdit.UnCommand.Attribute;

import java.util.UUID;

import nade.lemon2512.LemonIEdit.Config.ConfigFace;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AddAttr implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(ConfigFace.getNotPlayer());
            return false;
        }

        Player p = (Player) sender;

        if (!p.hasPermission("LemonItemEdit.attribute.add")) {
            p.sendMessage(ConfigFace.getNotPerm());
            return false;
        }

        ItemStack item = p.getInventory().getItemInMainHand();

        if (item.getType() == Material.AIR) {
            p.sendMessage(ConfigFace.getNullHand());
            return false;
        }

        // Fewer than two arguments shows the usage text from ConfigFace.getAddAttr, so a single
        // argument never reaches the branches below.
        if (args.length < 2) {
            p.sendMessage(ConfigFace.getAddAttr());
            return false;
        }

        // getItemMeta returns a copy, so the changes below only reach the item through setItemMeta
        // at the end.
        ItemMeta meta = item.getItemMeta();
        if (args.length == 2) {
            if (!isAttribute(args[0])) {
                p.sendMessage(ConfigFace.getNotExistAttr().replace("%attribute%", args[0]));
                return false;
            }
            Attribute value = getAttribute(args[0]);
            int line;
            try {
                // Any parse failure, such as "1.5" or "abc", is caught here and reported as not a
                // number, so the amount is whole numbers only.
                line = Integer.valueOf(args[1]);
            } catch (Exception e) {
                p.sendMessage(ConfigFace.getNotNumber());
                return false;
            }
            // Each call builds a new modifier named lemonAttr with its own random UUID.
            AttributeModifier attr = new AttributeModifier(UUID.randomUUID(), "lemonAttr", line, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HAND);
            meta.addAttributeModifier(value, attr);
        }
        if (args.length == 3) {
            if (!isAttribute(args[0])) {
                p.sendMessage(ConfigFace.getNotExistAttr().replace("%attribute%", args[0]));
                return false;
            }
            Attribute value = getAttribute(args[0]);
            if (!isInt(args[1])) {
                p.sendMessage(ConfigFace.getNotNumber());
                return false;
            }

            int line = Integer.valueOf(args[1]);
            if (!isOperation(args[2])) {
                p.sendMessage(ConfigFace.getTypeNotFound());
                return false;
            }

            // The operation name is upper-cased first, so "add_scalar" selects ADD_SCALAR;
            // isOperation has already confirmed that the constant exists.
            AttributeModifier.Operation opera = AttributeModifier.Operation.valueOf(args[2].toUpperCase());
            AttributeModifier attr = new AttributeModifier(UUID.randomUUID(), "lemonAttr", line, opera, EquipmentSlot.HAND);
            meta.addAttributeModifier(value, attr);
        }
        if (args.length == 4) {

            if (!isAttribute(args[0])) {
                p.sendMessage(ConfigFace.getNotExistAttr().replace("%attribute%", args[0]));
                return false;
            }
            Attribute value = getAttribute(args[0]);
            if (!isInt(args[1])) {
                p.sendMessage(ConfigFace.getNotNumber());
                return false;
            }

            int line = Integer.valueOf(args[1]);
            if (!isOperation(args[2])) {
                p.sendMessage(ConfigFace.getTypeNotFound());
                return false;
            }

            AttributeModifier.Operation opera = AttributeModifier.Operation.valueOf(args[2].toUpperCase());

            if (!isEquipmentSlot(args[3])) {
                p.sendMessage(ConfigFace.getEquipmentsNotFound());
                return false;
            }
            // Slot names follow the same rule, for example "off_hand" becomes OFF_HAND.
            EquipmentSlot equip = EquipmentSlot.valueOf(args[3].toUpperCase());

            AttributeModifier attr = new AttributeModifier(UUID.randomUUID(), "lemonAttr", line, opera, equip);
            meta.addAttributeModifier(value, attr);
        }
        // With five or more arguments none of the branches above ran, so the meta is left
        // untouched and nothing is saved.
        if (args.length > 4) {
            p.sendMessage(ConfigFace.getNullAction());
            return false;
        }
        item.setItemMeta(meta);
        p.sendMessage(ConfigFace.getActionDone());
        return false;
    }

    /**
     * Validates the amount for the three- and four-argument branches before Integer.valueOf runs;
     * out-of-range input such as 3000000000 also fails here.
     */
    private boolean isInt(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (final NumberFormatException e) {
            return false;
        }
    }

    // Maps a short attribute name to its Attribute enum constant name
    private boolean isAttribute(String str) {

        // The two names that are not GENERIC_ attributes get their own prefixes: "jump_strength"
        // becomes HORSE_JUMP_STRENGTH and "spawn_reinforcements" becomes
        // ZOMBIE_SPAWN_REINFORCEMENTS, while "armor" becomes GENERIC_ARMOR. The two special names
        // only match in lower case, but every result is upper-cased.
        String s;
        if (str.equals("jump_strength")) {
            s = "horse_" + str;
            s = s.toUpperCase();
        } else if (str.equals("spawn_reinforcements")) {
            s = "zombie_" + str;
            s = s.toUpperCase();
        } else {
            s = "generic_" + str;
            s = s.toUpperCase();
        }

        // valueOf throws for an unknown constant name, and that exception is turned into false.
        try {
            Attribute.valueOf(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isOperation(String str) {
        try {
            AttributeModifier.Operation.valueOf(str.toUpperCase());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isEquipmentSlot(String str) {
        try {
            EquipmentSlot.valueOf(str.toUpperCase());

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Repeats the mapping in isAttribute but throws on an unknown name, so callers check
     * isAttribute first.
     */
    private Attribute getAttribute(String str) {

        String s;
        if (str.equals("jump_strength")) {
            s = "horse_" + str;
            s = s.toUpperCase();
        } else if (str.equals("spawn_reinforcements")) {
            s = "zombie_" + str;
            s = s.toUpperCase();
        } else {
            s = "generic_" + str;
            s = s.toUpperCase();
        }

        return Attribute.valueOf(s);
    }

}
