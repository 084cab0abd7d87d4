/* Stand-in for the Bukkit API (org.bukkit.inventory.meta.ItemMeta): the item data that LemonItemEdit edits. */
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.Multimap;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/**
 * Declares only part of Bukkit's ItemMeta, which also has checks such as hasDisplayName and
 * hasCustomModelData and is ConfigurationSerializable.
 */
public interface ItemMeta extends Cloneable {

    String getDisplayName();

    void setDisplayName(String name);

    boolean hasLore();

    List<String> getLore();

    void setLore(List<String> lore);

    int getCustomModelData();

    void setCustomModelData(Integer data);

    boolean hasEnchants();

    boolean hasEnchant(Enchantment enchantment);

    Map<Enchantment, Integer> getEnchants();

    boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);

    boolean removeEnchant(Enchantment enchantment);

    void addItemFlags(ItemFlag... flags);

    void removeItemFlags(ItemFlag... flags);

    Set<ItemFlag> getItemFlags();

    boolean hasItemFlag(ItemFlag flag);

    boolean isUnbreakable();

    void setUnbreakable(boolean unbreakable);

    boolean hasAttributeModifiers();

    Multimap<Attribute, AttributeModifier> getAttributeModifiers();

    boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier);

    boolean removeAttributeModifier(Attribute attribute);

    ItemMeta clone();
}
