/*
 * Copies the texts of the plugin's custom configuration into the static fields of ConfigFace. Each
 * string passes through Color.vanilla before it is stored. The constructor does all the work, so
 * building one SetConfig refreshes every text that the ConfigFace getters return.
 */
package nade.lemon2512.LemonIEdit.Config;

import nade.lemon.ie.LemonItemEdit;
import nade.lemon.utils.string.Color;

import org.bukkit.configuration.file.FileConfiguration;

public class SetConfig {

    /**
     * Set first in the constructor, because every get call below reads it.
     */
    FileConfiguration config;

    public SetConfig(LemonItemEdit main) {
        // This assignment must come before the first get, or get would dereference a null config.
        config = main.getCustomConfig();
        ConfigFace.notPlayer = get("message.just-player");
        ConfigFace.notPerm = get("message.not-permission");
        ConfigFace.nullHand = get("message.null-hand");
        ConfigFace.notNumber = get("message.not-integer");
        ConfigFace.nullAction = get("message.wrong-command");
        ConfigFace.actionDone = get("message.action-done");
        ConfigFace.notExistAttr = get("message.attribute-notexist");
        ConfigFace.typeNotFound = get("message.operation-notexist");
        // This key uses an underscore where the other keys use hyphens. The config must match it
        // exactly.
        ConfigFace.equipmentsNotFound = get("message.equipment_slot-notexist");
        ConfigFace.rename = get("help.rename");
        ConfigFace.addLore = get("help.add-lore");
        ConfigFace.addFlag = get("help.add-flag");
        ConfigFace.addEnchant = get("help.add-enchantment");
        ConfigFace.addAttr = get("help.add-attribute");
        ConfigFace.removeLore = get("help.remove-lore");
        ConfigFace.removeFlag = get("help.remove-flag");
        ConfigFace.rmvenchant = get("help.remove-enchantment");
        ConfigFace.rmvAttr = get("help.remove-attribute");
        ConfigFace.setLore = get("help.set-lore");
        ConfigFace.insertLore = get("help.insert-lore");
        ConfigFace.aplore = get("help.append-lore");
        ConfigFace.clearLore = get("help.clear-lore");
        ConfigFace.clearEnchant = get("help.clear-enchantment");
        ConfigFace.clearAttr = get("help.clear-attribute");
        ConfigFace.setDur = get("help.set-durability");
        ConfigFace.fixDur = get("help.fix-durability");
        ConfigFace.unbreakable = get("help.unbreakable");
        // Config paths are case-sensitive, so this key only matches the mixed-case name
        // CustomModelData.
        ConfigFace.customModelData = get("help.CustomModelData");
        ConfigFace.loreDur = get("message.lore-durability");
    }

    /**
     * Looks up the path and translates its colour codes. A missing path makes getString return
     * null, and that null is handed to Color.vanilla as it is.
     */
    private String get(String path) {
        return Color.vanilla(config.getString(path));
    }
}
