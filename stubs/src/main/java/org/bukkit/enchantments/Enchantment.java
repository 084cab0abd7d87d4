/* Stand-in for the Bukkit API (org.bukkit.enchantments.Enchantment): the vanilla enchantments of Minecraft 1.16, by key. */
package org.bukkit.enchantments;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public abstract class Enchantment {

    private static final Map<NamespacedKey, Enchantment> BY_KEY = new LinkedHashMap<NamespacedKey, Enchantment>();

    static {
        String keys = "protection fire_protection feather_falling blast_protection projectile_protection respiration"
                + " aqua_affinity thorns depth_strider frost_walker binding_curse soul_speed sharpness smite"
                + " bane_of_arthropods knockback fire_aspect looting sweeping efficiency silk_touch unbreaking fortune"
                + " power punch flame infinity luck_of_the_sea lure loyalty impaling riptide channeling multishot"
                + " quick_charge piercing mending vanishing_curse";
        for (String key : keys.split(" ")) {
            Enchantment enchantment = new Enchantment(NamespacedKey.minecraft(key)) { };
            BY_KEY.put(enchantment.getKey(), enchantment);
        }
    }

    private final NamespacedKey key;

    protected Enchantment(NamespacedKey key) {
        this.key = key;
    }

    public NamespacedKey getKey() {
        return key;
    }

    public static Enchantment getByKey(NamespacedKey key) {
        return BY_KEY.get(key);
    }

    public static Enchantment[] values() {
        return BY_KEY.values().toArray(new Enchantment[0]);
    }

    /**
     * This stub gives only the key, such as minecraft:sharpness, while Bukkit's Enchantment prints
     * Enchantment[key, name].
     */
    @Override
    public String toString() {
        return key.toString();
    }
}
