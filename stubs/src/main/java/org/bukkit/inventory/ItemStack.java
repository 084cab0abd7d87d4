/* Stand-in for the Bukkit API (org.bukkit.inventory.ItemStack): a material and its item meta. As on a server,
 * getItemMeta() hands out a copy (null for AIR), so an edit counts only after setItemMeta. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        return meta == null ? new Meta() : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        if (type == Material.AIR) {
            return false;
        }
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    @Override
    public String toString() {
        // This stub prints the type and the meta fields. Bukkit prints ItemStack{TYPE x amount,
        // meta} and has an amount, which is not modelled here.
        return meta == null ? type.name() : type + " " + meta;
    }

    private static final class Meta implements ItemMeta {

        private String displayName;
        private List<String> lore;
        private Integer customModelData;
        private boolean unbreakable;
        private Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();
        private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
        private Multimap<Attribute, AttributeModifier> attributes = LinkedHashMultimap.create();

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String name) {
            displayName = name;
        }

        @Override
        public boolean hasLore() {
            return lore != null;
        }

        @Override
        public List<String> getLore() {
            return lore == null ? null : new ArrayList<String>(lore);
        }

        @Override
        public void setLore(List<String> lore) {
            this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<String>(lore);
        }

        @Override
        public int getCustomModelData() {
            if (customModelData == null) {
                throw new IllegalStateException("the item has no CustomModelData");
            }
            return customModelData;
        }

        @Override
        public void setCustomModelData(Integer data) {
            customModelData = data;
        }

        @Override
        public boolean hasEnchants() {
            return !enchants.isEmpty();
        }

        @Override
        public boolean hasEnchant(Enchantment enchantment) {
            return enchants.containsKey(enchantment);
        }

        @Override
        public Map<Enchantment, Integer> getEnchants() {
            return new LinkedHashMap<Enchantment, Integer>(enchants);
        }

        /** Level limits are not modelled: every level is taken, as with ignoreLevelRestriction. */
        @Override
        public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
            if (enchantment == null) {
                throw new IllegalArgumentException("no enchantment given");
            }
            Integer old = enchants.put(enchantment, level);
            return old == null || old != level;
        }

        @Override
        public boolean removeEnchant(Enchantment enchantment) {
            return enchants.remove(enchantment) != null;
        }

        @Override
        public void addItemFlags(ItemFlag... itemFlags) {
            flags.addAll(Arrays.asList(itemFlags));
        }

        @Override
        public void removeItemFlags(ItemFlag... itemFlags) {
            flags.removeAll(Arrays.asList(itemFlags));
        }

        @Override
        public Set<ItemFlag> getItemFlags() {
            return EnumSet.copyOf(flags);
        }

        @Override
        public boolean hasItemFlag(ItemFlag flag) {
            return flags.contains(flag);
        }

        @Override
        public boolean isUnbreakable() {
            return unbreakable;
        }

        @Override
        public void setUnbreakable(boolean unbreakable) {
            this.unbreakable = unbreakable;
        }

        @Override
        public boolean hasAttributeModifiers() {
            return !attributes.isEmpty();
        }

        /** As on a server: a copy, or null when the item has no attribute modifiers. */
        @Override
        public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
            return hasAttributeModifiers() ? ImmutableMultimap.copyOf(attributes) : null;
        }

        /**
         * There is no UUID check here. Bukkit throws IllegalArgumentException when a modifier with
         * the same UUID is already applied. This stub adds such a modifier and refuses only the
         * very same instance again, because its AttributeModifier has no equals.
         */
        @Override
        public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
            return attributes.put(attribute, modifier);
        }

        @Override
        public boolean removeAttributeModifier(Attribute attribute) {
            return !attributes.removeAll(attribute).isEmpty();
        }

        @Override
        public Meta clone() {
            try {
                Meta copy = (Meta) super.clone();
                copy.lore = getLore();
                copy.enchants = getEnchants();
                copy.flags = getItemFlags();
                copy.attributes = LinkedHashMultimap.create(attributes);
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public String toString() {
            return "{name=" + displayName + ", lore=" + lore + ", enchants=" + enchants + ", flags=" + flags
                    + ", attributes=" + attributes + ", unbreakable=" + unbreakable
                    + ", customModelData=" + customModelData + "}";
        }
    }
}
