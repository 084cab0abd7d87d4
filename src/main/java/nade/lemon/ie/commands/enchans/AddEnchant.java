/*
 * Enchants the item in the player's main hand. After the player, permission and held-item checks,
 * one argument adds the named enchantment at level 1. Two arguments use the second as the level,
 * and any other count sends help. Both paths check the name, build an EnchantmentInfo and hand it
 * to addEnchantment. addEnchantment applies it while ignoring the enchantment's usual level limit
 * and confirms to the player.
 */
package nade.lemon.ie.commands.enchans;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AddEnchant extends EnchantmentCommand {

     @Override
    public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
        if(hasPlayer(sender)) {
            final Player player = (Player) sender;
            if(hasPermission(sender,"LemonItemEdit.enchant.add")) {
                if(hasItemStack(player)) {
                    final ItemStack item = player.getInventory().getItemInMainHand();

                    switch (args.length) {

                        // [enchantment]
                        case 1 : return addAtLevelOne(player, item, args);

                        // [enchantment] [level]
                        case 2 : return addAtLevel(player, item, args);

                        default: return sendHelp(player);

                    }
                }
            }
        }
        return false;
    }


    //
    // Actions
    //


    private boolean addAtLevelOne(Player player, ItemStack item, String[] args) {
        //
        // Checks if String is Enchantment
        //
        // str (enchantment) = level 1
        //
        if(isEnchantment(args[0])) {
            // addEnchantment returns nothing, so once the name is known this path always reports
            // success.
            addEnchantment(
                    player,
                    item,
                    new EnchantmentInfo(
                            getEnchantment(args[0]),
                            1,
                            true),
                    args
            );
            return true;
        } else {
            // node [0] is not an enchantment
            player.sendMessage(getMessageString("enchantment-notexist").replace("%enchantment%",args[0]));
            return false;
        }
    }

    /**
     * If the name is known but the level is not an integer, the not-exist message is skipped and
     * false is returned.
     */
    private boolean addAtLevel(Player player, ItemStack item, String[] args) {
        //
        // Checks if node[0] is Enchantment
        //
        // node[1] is an Integer
        //
        if(isEnchantment(args[0])) {
            //
            // node [1] is a level
            //
            if(isInt(player, args[1])) {
                // The text is parsed only after isInt accepted it. Because the restriction flag is
                // true, a level such as 10 is applied even above the enchantment's normal maximum.
                int level = Integer.parseInt(args[1]);
                addEnchantment(
                        player,
                        item,
                        new EnchantmentInfo(
                                getEnchantment(args[0]),
                                level,
                                true),
                        args
                );
                return true;
            }
        } else {
            // node [0] is not an enchantment
            player.sendMessage(getMessageString("enchantment-notexist").replace("%enchantment%",args[0]));
        }
        return false;
    }

    private boolean sendHelp(Player player) {
        //
        // Default
        //
        player.sendMessage(getHelpString("add-enchantment"));
        // Returning false marks the command as failed for any argument count other than one or
        // two.
        return false;
    }

    //
    // Action Methods
    //

    private void addEnchantment(Player player, ItemStack item, EnchantmentInfo info, String[] args) {
        // The meta is changed and set back on the item so the enchantment is stored. The message
        // then shows the typed name and the level actually used.
        ItemMeta meta = item.getItemMeta();
        meta.addEnchant(info.enchantment, info.level, info.ignoreLevelRestriction);
        item.setItemMeta(meta);
        player.sendMessage(
                getMessageString("add-enchantment-completed")
                    .replace("%enchantment%", args[0])
                    .replace("%level%",String.valueOf(info.level))
        );
    }

    /**
     * Carries the enchantment, level and restriction flag from the action methods to
     * addEnchantment, with every value fixed at construction.
     */
    private class EnchantmentInfo {
        final Enchantment enchantment;
        final int level;
        final boolean ignoreLevelRestriction;

        public EnchantmentInfo(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
            this.enchantment = enchantment;
            this.level = level;
            this.ignoreLevelRestriction = ignoreLevelRestriction;
        }
    }
}
