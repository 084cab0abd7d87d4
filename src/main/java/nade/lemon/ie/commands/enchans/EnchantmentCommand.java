/*
 * Maps command text to Bukkit enchantments through lowercase keys in the minecraft namespace, and
 * answers whether item meta holds one particular enchantment or any at all. isEnchantment is the
 * guarded probe. getEnchantment repeats the same lookup without a try, so callers such as
 * RemoveEnchant test a name with isEnchantment before fetching it.
 */
package nade.lemon.ie.commands.enchans;

import nade.lemon.ie.commands.AbstractCommand;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class EnchantmentCommand extends AbstractCommand {

    /*
    Checks if string is an Enchantment.
     */
    protected boolean isEnchantment(String name) {
        // The name counts as valid only if building the key, looking it up and adding the result
        // at level 1 to a throwaway stone item's meta all finish without throwing. For example,
        // "SHARPNESS" becomes the key minecraft:sharpness.
        try {
            ItemStack item = new ItemStack(Material.STONE);
            ItemMeta meta = item.getItemMeta();
            Enchantment enchantment = Enchantment.getByKey(NamespacedKey.minecraft(name.toLowerCase()));
            meta.addEnchant(enchantment,1,false);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /*
    Gets Enchantment from string.
     */
    protected Enchantment getEnchantment(String name) {
        return Enchantment.getByKey(NamespacedKey.minecraft(name.toLowerCase()));
    }

    /*
    Checks if ItemMeta has Enchantment.
     */
    protected boolean hasEnchantment(ItemMeta meta, Enchantment enchantment) {
        return meta.hasEnchant(enchantment);
    }

    /*
    Checks if ItemMeta has any Enchantments.
     */
    protected boolean hasEnchantment(ItemMeta meta) {
        return meta.hasEnchants();
    }
}
