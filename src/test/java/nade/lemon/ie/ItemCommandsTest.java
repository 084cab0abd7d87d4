/*
 * Drives each item-editing command through a fresh TestServer as a player holding a diamond sword.
 * Each test compares the reply list from test.run with texts built by TestServer.message or help
 * from the language file. It then inspects the held item's meta to confirm the edit. Some tests
 * check edits, others check refusals: missing permission, an empty hand, bad numbers, unknown
 * names, and wrong argument counts.
 */
package nade.lemon.ie;

import static nade.lemon.ie.TestServer.help;
import static nade.lemon.ie.TestServer.message;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemCommandsTest {

    /**
     * JUnit supplies a new empty directory for each test. The plugin's data folder, and the
     * language.yml copied into it, therefore start fresh every time.
     */
    @TempDir
    Path folder;

    TestServer test;

    @BeforeEach
    void start() throws IOException {
        // The true makes the player an operator, whose hasPermission is always true, so permission
        // checks pass here.
        test = new TestServer(folder, true);
        test.hold(Material.DIAMOND_SWORD);
    }

    /**
     * Wrapping the expected text as a one-element list makes any extra or missing reply fail the
     * assertion.
     */
    private static List<String> only(String message) {
        return Collections.singletonList(message);
    }

    /**
     * Enchantments are looked up by their lowercase minecraft key, so the command argument is
     * compared against these keys.
     */
    private static Enchantment enchantment(String key) {
        return Enchantment.getByKey(NamespacedKey.minecraft(key));
    }

    @Test
    void renameTranslatesColourCodesAndHexColours() {
        // The &a code becomes §a. The hex form &#ff8800 becomes §x followed by each hex digit with
        // its own §.
        assertEquals(only(message("rename-completed", "%rename%", "§aHello §x§f§f§8§8§0§0World")),
                test.run("rename &aHello &#ff8800World"));
        assertEquals("§aHello §x§f§f§8§8§0§0World", test.meta().getDisplayName());
    }

    @Test
    void loreCommands() {
        assertEquals(only(message("add-lore-completed", "%lore%", "§bfirst")), test.run("addlore &bfirst"));
        test.run("addlore second");
        assertEquals(only(message("insert-lore-completed", "%lore%", "zero", "%line%", "1")), test.run("insertlore 1 zero"));
        assertEquals(Arrays.asList("zero", "§bfirst", "second"), test.meta().getLore());

        assertEquals(only(message("set-lore-completed", "%lore%", "five", "%line%", "5")), test.run("setlore 5 five"));
        assertEquals(Arrays.asList("zero", "§bfirst", "second", "", "five"), test.meta().getLore());
        test.run("setlore 3 two");
        assertEquals(only(message("append-lore-completed", "%lore%", " more", "%line%", "1")), test.run("aplore 1 !_more"));
        assertEquals(only(message("remove-lore-completed", "%line%", "2")), test.run("removelore 2"));
        assertEquals(Arrays.asList("zero more", "two", "", "five"), test.meta().getLore());

        assertEquals(only(message("clear-lore-completed")), test.run("clearlore"));
        assertFalse(test.meta().hasLore());
    }

    @Test
    void flagCommands() {
        assertEquals(only(message("add-flag-completed", "%item_flag%", "hide_enchants")), test.run("addflag hide_enchants"));
        // Flag names are accepted in upper case too. The removal reply below echoes the name in
        // lower case.
        test.run("addflag HIDE_DYE");
        assertEquals(only(message("remove-flag-completed", "%item_flag%", "hide_dye")), test.run("removeflag hide_dye"));
        assertEquals(Collections.singleton(ItemFlag.HIDE_ENCHANTS), test.meta().getItemFlags());
        assertEquals(only(message("clear-flag-completed")), test.run("clearflag"));
        assertTrue(test.meta().getItemFlags().isEmpty());
    }

    @Test
    void enchantmentCommands() {
        assertEquals(only(message("add-enchantment-completed", "%enchantment%", "sharpness", "%level%", "7")),
                test.run("addenchant sharpness 7"));
        // With no level given, the level defaults to 1. The reply echoes the name as typed,
        // Unbreaking, while the lookup uses the lowercase key.
        assertEquals(only(message("add-enchantment-completed", "%enchantment%", "Unbreaking", "%level%", "1")),
                test.run("addenchant Unbreaking"));
        assertEquals(7, (int) test.meta().getEnchants().get(enchantment("sharpness")));
        assertEquals(1, (int) test.meta().getEnchants().get(enchantment("unbreaking")));

        assertEquals(only(message("remove-enchantment-completed", "%enchantment%", "sharpness")), test.run("removeenchant sharpness"));
        assertEquals(Collections.singleton(enchantment("unbreaking")), test.meta().getEnchants().keySet());
        assertEquals(only(message("clear-enchantment-completed")), test.run("clearenchant"));
        assertFalse(test.meta().hasEnchants());
    }

    @Test
    void attributeCommands() {
        assertEquals(only(message("add-attribute-completed", "%attribute%", "generic_armor", "%amount%", "5")),
                test.run("addattr generic_armor 5"));
        // With no slot given, the slot defaults to hand, as armor[0] shows. The index checks on
        // armor rely on modifiers coming back in the order they were added.
        test.run("addattr generic_armor 0.5 add_scalar");
        // Upper-case attribute names are accepted. The optional fourth argument picks the slot.
        test.run("addattr GENERIC_ATTACK_DAMAGE -2 multiply_scalar_1 off_hand");
        ItemMeta meta = test.meta();
        AttributeModifier[] armor = meta.getAttributeModifiers().get(Attribute.GENERIC_ARMOR).toArray(new AttributeModifier[0]);
        assertEquals(2, armor.length);
        assertEquals(5, armor[0].getAmount());
        assertEquals(AttributeModifier.Operation.ADD_NUMBER, armor[0].getOperation());
        assertEquals(EquipmentSlot.HAND, armor[0].getSlot());
        assertEquals(AttributeModifier.Operation.ADD_SCALAR, armor[1].getOperation());
        AttributeModifier damage = meta.getAttributeModifiers().get(Attribute.GENERIC_ATTACK_DAMAGE).iterator().next();
        assertEquals(-2, damage.getAmount());
        assertEquals(AttributeModifier.Operation.MULTIPLY_SCALAR_1, damage.getOperation());
        assertEquals(EquipmentSlot.OFF_HAND, damage.getSlot());

        assertEquals(only(message("remove-attribute-completed", "%attribute%", "generic_armor")), test.run("removeattr generic_armor"));
        assertEquals(Collections.singleton(Attribute.GENERIC_ATTACK_DAMAGE), test.meta().getAttributeModifiers().keySet());
        assertEquals(only(message("clear-attribute-completed")), test.run("clearattr"));
        assertFalse(test.meta().hasAttributeModifiers());
    }

    @Test
    void unbreakableTogglesAndCustomDataSetsTheModel() {
        // Each run flips the flag. The reply shows true in dark green (§2) and false in dark red
        // (§4).
        assertEquals(only(message("unbreakable-completed", "%boolean%", "§2true")), test.run("unbreakable"));
        assertTrue(test.meta().isUnbreakable());
        assertEquals(only(message("unbreakable-completed", "%boolean%", "§4false")), test.run("unbreakable"));
        assertFalse(test.meta().isUnbreakable());

        assertEquals(only(message("customdata-completed", "%data%", "1234567")), test.run("customdata 1234567"));
        assertEquals(1234567, test.meta().getCustomModelData());
    }

    @Test
    void permissionAndEmptyHandAreCheckedFirst() throws IOException {
        // This player shares the folder but is not an operator, so it holds only the permissions
        // granted to it.
        TestServer member = new TestServer(folder, false);
        member.player.grant("LemonItemEdit.rename");
        member.hold(Material.STICK);
        // With only the rename permission, addlore is refused and the lore stays null.
        assertEquals(only(message("not-permission")), member.run("addlore text"));
        assertNull(member.meta().getLore());
        member.run("rename Stick");
        assertEquals("Stick", member.meta().getDisplayName());

        member.player.grant("LemonItemEdit.lore.add");
        // Holding the lore permission does not grant unbreakable, which has its own node.
        assertEquals(only(message("not-permission")), member.run("unbreakable"));
        member.player.grant("LemonItemEdit.meta.unbreakable");
        member.run("unbreakable");
        assertTrue(member.meta().isUnbreakable());

        // Holding AIR counts as an empty hand, and the command reports it before doing anything
        // else.
        test.hold(Material.AIR);
        assertEquals(only(message("null-hand")), test.run("rename x"));
    }

    @Test
    void numbersAndLoreLinesAreChecked() {
        // customdata accepts only integers, so 1.5 is refused. addattr accepts decimal amounts but
        // not words.
        assertEquals(only(message("not-integer", "%integer%", "1.5")), test.run("customdata 1.5"));
        assertEquals(only(message("not-double", "%double%", "five")), test.run("addattr generic_armor five"));
        // Editing a numbered line of an item with no lore is refused with a different message than
        // an out-of-range line.
        assertEquals(only(message("lores-notexist")), test.run("removelore 1"));
        test.run("addlore one");
        assertEquals(only(message("cannot-zero")), test.run("setlore 0 x"));
        assertEquals(only(message("line_lore-notexist", "%line%", "3")), test.run("insertlore 3 x"));
        assertEquals(Arrays.asList("one"), test.meta().getLore());
    }

    @Test
    void unknownNamesAreRefused() {
        assertEquals(only(message("flag-notexist", "%item_flag%", "hide_all")), test.run("addflag hide_all"));
        assertEquals(only(message("enchantment-notexist", "%enchantment%", "sharp")), test.run("addenchant sharp"));
        // An unknown enchantment is reported the same way whether or not a level follows.
        assertEquals(only(message("enchantment-notexist", "%enchantment%", "sharp")), test.run("addenchant sharp 2"));
        assertEquals(only(message("enchantment-notexist", "%enchantment%", "sharp")), test.run("removeenchant sharp"));
        assertEquals(only(message("attribute-notexist", "%attribute%", "armor")), test.run("addattr armor 5"));
        assertEquals(only(message("operation-notexist", "%operation%", "add")), test.run("addattr generic_armor 5 add"));
        assertEquals(only(message("equipment_slot-notexist", "%equipment_slot%", "belt")),
                test.run("addattr generic_armor 5 add_number belt"));
        // None of the refused commands above left a modifier or an enchantment on the item.
        assertNull(test.meta().getAttributeModifiers());
        assertFalse(test.meta().hasEnchants());
    }

    @Test
    void whatTheItemHasOrLacksIsReported() {
        test.run("addflag hide_dye");
        // Adding a flag the item already has is refused with flag-exist.
        assertEquals(only(message("flag-exist", "%item_flag%", "hide_dye")), test.run("addflag hide_dye"));
        assertEquals(only(message("flag-notfound", "%item_flag%", "hide_enchants")), test.run("removeflag hide_enchants"));
        assertEquals(only(message("enchantment-notfound", "%enchantment%", "mending")), test.run("removeenchant mending"));
        assertEquals(only(message("enchantments-notfound")), test.run("clearenchant"));
        // With no modifiers at all, removeattr gives the plural attributes-notfound. Once another
        // attribute exists, the singular attribute-notfound is used instead.
        assertEquals(only(message("attributes-notfound")), test.run("removeattr generic_armor"));
        assertEquals(only(message("attributes-notfound")), test.run("clearattr"));
        test.run("addattr generic_luck 1");
        assertEquals(only(message("attribute-notfound", "%attribute%", "generic_armor")), test.run("removeattr generic_armor"));
        test.run("clearflag");
        assertEquals(only(message("flags-notfound")), test.run("clearflag"));
    }

    @Test
    void wrongArgumentCountsShowTheCommandsHelp() {
        // A wrong number of arguments answers with that command's help line.
        assertEquals(only(help("rename")), test.run("rename"));
        assertEquals(only(help("insert-lore")), test.run("insertlore 1"));
        assertEquals(only(help("remove-lore")), test.run("removelore 1 2"));
        assertEquals(only(help("clear-lore")), test.run("clearlore now"));
        assertEquals(only(help("add-flag")), test.run("addflag"));
        assertEquals(only(help("add-enchantment")), test.run("addenchant sharpness 1 2"));
        assertEquals(only(help("remove-enchantment")), test.run("removeenchant"));
        assertEquals(only(help("add-attribute")), test.run("addattr generic_armor"));
        // Too many arguments to addattr gives wrong-command rather than its help line.
        assertEquals(only(message("wrong-command")), test.run("addattr generic_armor 5 add_number hand extra"));
        assertEquals(only(help("unbreakable")), test.run("unbreakable yes"));
        assertEquals(only(help("CustomModelData")), test.run("customdata"));
        assertEquals("DIAMOND_SWORD", test.player.getItemInMainHand().toString(), "no item meta was set");
    }
}
