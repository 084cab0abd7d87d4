/*
 * Handles a player command that removes all modifiers of one named attribute from the item in the
 * main hand. It runs the same player, permission and non-air checks as the other attribute
 * commands, then needs exactly one argument: none shows the usage text and more than one is
 * rejected. The short attribute name goes through the same prefix mapping used when adding. The
 * not-found message comes from the plugin's custom config, with colour codes translated by
 * Color.vanilla.
 */
package nade.lemon2512.LemonIEdit.UnCommand.Attribute;

import nade.lemon2512.LemonIEdit.Config.ConfigFace;
import nade.lemon.ie.LemonItemEdit;
import nade.lemon.utils.string.Color;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RmvAttr implements CommandExecutor {

    LemonItemEdit instance;

    public RmvAttr() {
        this.instance = LemonItemEdit.getInstance();
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(ConfigFace.getNotPlayer());
            return false;
        }

        Player p = (Player) sender;

        if (!p.hasPermission("LemonItemEdit.attribute.remove")) {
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
            p.sendMessage(ConfigFace.getRmvAttr());
            return false;
        }

        if (args.length == 1) {
            if (!isAttribute(args[0])) {
                p.sendMessage(ConfigFace.getNotExistAttr().replace("%attribute%", args[0]));
                return false;
            }

            Attribute attr = getAttribute(args[0]);

            // This checks for modifiers of any attribute, so an item that carries only other
            // attributes still reaches removeAttributeModifier and the success message.
            if (meta.hasAttributeModifiers()) {

                meta.removeAttributeModifier(attr);
                item.setItemMeta(meta);
                p.sendMessage(ConfigFace.getActionDone());
            } else {
                // The %attribute% placeholder gets the name exactly as typed, for example "armor",
                // not the mapped constant.
                p.sendMessage(Color.vanilla(getMessage().getString("message.attribute-notfound").replace("%attribute%", args[0])));
                return false;
            }
        }
        if (args.length > 1) {
            p.sendMessage(ConfigFace.getNullAction());
            return false;
        }

        return false;
    }


    // Maps a short attribute name to its Attribute enum constant name
    private boolean isAttribute(String str) {

        // Same mapping as getAttribute below: "jump_strength" goes to HORSE_JUMP_STRENGTH,
        // "spawn_reinforcements" to ZOMBIE_SPAWN_REINFORCEMENTS, and anything else to GENERIC_
        // plus the upper-cased name.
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

        try {
            Attribute.valueOf(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Throws on an unknown name, so it is only called after isAttribute passes.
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

    private FileConfiguration getMessage() {

        return instance.getCustomConfig();
    }
}
