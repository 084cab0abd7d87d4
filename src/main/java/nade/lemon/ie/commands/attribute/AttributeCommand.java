/*
 * Turns command text into Bukkit attribute, modifier-operation and equipment-slot enum constants
 * by upper-casing it and calling valueOf, and reads attribute modifiers from item meta. When a
 * name matches no constant, the is* checks send the player a configured message with the raw
 * argument substituted and return false. The get* methods do the same lookup without a try, so
 * subclasses call the matching is* check on the same string first.
 */
package nade.lemon.ie.commands.attribute;

import nade.lemon.ie.commands.AbstractCommand;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class AttributeCommand extends AbstractCommand {

    /*
    Checks if String is an Attribute.
     */
    protected boolean isAttribute(Player player, String attribute) {
        // Any exception from upper-casing or valueOf counts as no match. For example,
        // "generic_max_health" becomes GENERIC_MAX_HEALTH and passes, while "foo" fails and the
        // player gets attribute-notexist with %attribute% replaced by "foo".
        try {
            Attribute.valueOf(attribute.toUpperCase());
            return true;
        } catch (Exception e) {
            player.sendMessage(getMessageString("attribute-notexist")
            .replace("%attribute%",attribute));
            return false;
        }
    }

    /*
    Checks if String is an AttributeModifier.Operation.
     */
    protected boolean isOperation(Player player, String operation) {
        try {
            AttributeModifier.Operation.valueOf(operation.toUpperCase());
            return true;
        } catch (Exception e) {
            player.sendMessage(getMessageString("operation-notexist")
                    .replace("%operation%",operation));
            return false;
        }
    }

    /*
    Checks if String is an EquipmentSlot.
     */
    protected boolean isEquipmentSlot(Player player, String equipment) {
        try {
            EquipmentSlot.valueOf(equipment.toUpperCase());
            return true;
        } catch (Exception e) {
            player.sendMessage(getMessageString("equipment_slot-notexist")
                    .replace("%equipment_slot%",equipment));
            return false;
        }
    }

    /*
    Check if ItemMeta has Attributes.
     */
    protected boolean hasAttribute(ItemMeta meta) {
        return meta.hasAttributeModifiers();
    }

    /*
    Checks if ItemMeta has Attribute.
     */
    protected boolean hasAttribute(ItemMeta meta, Attribute attribute) {
        // Reads the modifier map directly, so RemoveAttribute calls this only after the
        // one-argument hasAttribute has reported that the meta carries modifiers.
        return meta.getAttributeModifiers().keySet().contains(attribute);
    }

    /*
    Get Attribute From String.
     */
    protected Attribute getAttribute(String attribute) {
        // Throws on an unknown name, which is why RemoveAttribute runs isAttribute on the same
        // string before calling this.
        return Attribute.valueOf(attribute.toUpperCase());
    }

    /*
    Get AttributeModifier.Operation From String.
     */
    protected AttributeModifier.Operation getOperation(String operation) {
        return AttributeModifier.Operation.valueOf(operation.toUpperCase());
    }

    /*
    Get EquipmentSlot From String.
     */
    protected EquipmentSlot getEquipmentSlot(String equipment) {
        return EquipmentSlot.valueOf(equipment.toUpperCase());
    }
}
