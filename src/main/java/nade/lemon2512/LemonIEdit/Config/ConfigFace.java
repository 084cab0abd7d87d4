/*
 * Holds the plugin's chat texts as static strings for any class to read through static getters.
 * SetConfig is the only writer: its constructor fills every field from the custom config, so each
 * getter returns null until a SetConfig has been constructed. A later construction overwrites all
 * the fields at once.
 */
package nade.lemon2512.LemonIEdit.Config;

public class ConfigFace {

    /**
     * The fields are package-private so that SetConfig, in the same package, can assign them
     * directly. Each holds text whose colour codes have already been translated by Color.vanilla.
     */
    static String notPlayer;
    static String notPerm;
    static String nullHand;
    static String notNumber;
    static String nullAction;
    static String actionDone;
    static String notExistAttr;
    static String typeNotFound;
    static String equipmentsNotFound;
    /**
     * From here on, the fields hold the one-line help entries read from the help section, one per
     * item command. The exception is loreDur, which SetConfig reads from message.lore-durability.
     */
    static String rename;
    static String addLore;
    static String addFlag;
    static String addEnchant;
    static String addAttr;
    static String removeLore;
    static String removeFlag;
    static String rmvenchant;
    static String rmvAttr;
    static String setLore;
    static String insertLore;
    static String aplore;
    static String clearLore;
    static String clearEnchant;
    static String clearAttr;
    static String setDur;
    static String fixDur;
    static String unbreakable;
    static String customModelData;
    /**
     * Unlike its neighbours this is a message text, not a help line, despite where it is declared.
     */
    static String loreDur;

    public static String getNotPlayer() {
        return notPlayer;
    }

    public static String getNotPerm() {
        return notPerm;
    }

    public static String getNullHand() {
        return nullHand;
    }

    public static String getNotNumber() {
        return notNumber;
    }

    public static String getNullAction() {
        return nullAction;
    }

    public static String getActionDone() {
        return actionDone;
    }

    public static String getNotExistAttr() {
        return notExistAttr;
    }

    public static String getTypeNotFound() {
        return typeNotFound;
    }

    public static String getEquipmentsNotFound() {
        return equipmentsNotFound;
    }

    public static String getRename() {
        return rename;
    }

    public static String getAddLore() {
        return addLore;
    }

    public static String getAddFlag() {
        return addFlag;
    }

    public static String getAddEnchant() {
        return addEnchant;
    }

    public static String getAddAttr() {
        return addAttr;
    }

    public static String getRemoveLore() {
        return removeLore;
    }

    public static String getRemoveFlag() {
        return removeFlag;
    }

    public static String getRmvenchant() {
        return rmvenchant;
    }

    public static String getRmvAttr() {
        return rmvAttr;
    }

    public static String getSetLore() {
        return setLore;
    }

    public static String getInsertLore() {
        return insertLore;
    }

    public static String getAplore() {
        return aplore;
    }

    public static String getClearLore() {
        return clearLore;
    }

    public static String getClearEnchant() {
        return clearEnchant;
    }

    public static String getClearAttr() {
        return clearAttr;
    }

    public static String getSetDur() {
        return setDur;
    }

    public static String getFixDur() {
        return fixDur;
    }

    public static String getUnbreakable() {
        return unbreakable;
    }

    public static String getCustomModelData() {
        return customModelData;
    }

    /**
     * May be null if the key message.lore-durability is absent from the config or SetConfig has
     * not run yet.
     */
    public static String getLoreDur() {
        return loreDur;
    }
}
