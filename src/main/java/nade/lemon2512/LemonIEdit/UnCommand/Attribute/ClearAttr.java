/*
 * Handles a player command that strips every attribute modifier from the item in the main hand.
 * After the player, permission and non-air checks, it only acts on the bare command with no
 * arguments. An item without modifiers gets a message read straight from the plugin's custom
 * config.
 */
package nade.lemon2512.LemonIEdit.UnCommand.Attribute;

import nade.lemon2512.LemonIEdit.Config.ConfigFace;
import nade.lemon.ie.LemonItemEdit;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ClearAttr implements CommandExecutor {

    /**
     * Plugin instance captured at construction, so the plugin must already be set up when this
     * executor is created; it supplies the custom config for messages.
     */
    LemonItemEdit instance;

    public ClearAttr() {
        this.instance = LemonItemEdit.getInstance();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(ConfigFace.getNotPlayer());
            return false;
        }

        Player p = (Player) sender;

        if (!p.hasPermission("LemonItemEdit.attribute.clear")) {
            p.sendMessage(ConfigFace.getNotPerm());
            return false;
        }

        ItemStack item = p.getInventory().getItemInMainHand();

        if (item.getType() == Material.AIR) {
            p.sendMessage(ConfigFace.getNullHand());
            return false;
        }

        ItemMeta meta = item.getItemMeta();

        if (args.length == 0) {
            if (!meta.hasAttributeModifiers()) {
                p.sendMessage(getMessage().getString("message.attributes-notfound"));
                return false;
            }

            // removeAttributeModifier with only an attribute drops all modifiers for that
            // attribute, so one call per key clears the item.
            for (Attribute attr : meta.getAttributeModifiers().keySet()) {
                meta.removeAttributeModifier(attr);
            }
            // Writing the meta back is what changes the item, since getItemMeta hands out a copy.
            item.setItemMeta(meta);
            p.sendMessage(ConfigFace.getActionDone());
        }
        // Any argument at all is rejected, and nothing is changed.
        if (args.length > 0) {
            p.sendMessage(ConfigFace.getNullAction());
            return false;
        }
        return false;
    }

    private FileConfiguration getMessage() {

        return instance.getCustomConfig();
    }
}
