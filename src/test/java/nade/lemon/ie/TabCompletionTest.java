/*
 * Checks tab completion as an operator holding a bow, one fresh TestServer per test. A trailing
 * space in each line starts an empty argument to complete. The expected lists fix the suggestions:
 * all known names for the add commands, only what the held item has for the remove commands, a
 * fixed list for each addattr argument, and nothing for free-text commands or for callers without
 * permission.
 */
package nade.lemon.ie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TabCompletionTest {

    @TempDir
    Path folder;

    TestServer test;

    @BeforeEach
    void start() throws IOException {
        test = new TestServer(folder, true);
        test.hold(Material.BOW);
    }

    @Test
    void addFlagListsEveryFlag() {
        // All seven flags are listed in lower case, in this order.
        assertEquals(Arrays.asList("hide_enchants", "hide_attributes", "hide_unbreakable", "hide_destroys",
                "hide_placed_on", "hide_potion_effects", "hide_dye"), test.tab("addflag "));
    }

    @Test
    void addEnchantListsEveryEnchantmentKey() {
        List<String> enchants = test.tab("addenchant ");
        // Every enchantment key is offered, 38 in all.
        assertEquals(38, enchants.size());
        assertTrue(enchants.containsAll(Arrays.asList("protection", "sharpness", "power", "mending", "vanishing_curse")));
        // No suggestions are offered for the level argument.
        assertEquals(Collections.emptyList(), test.tab("addenchant power "));
    }

    @Test
    void addAttributeListsByPosition() {
        // The first argument lists 13 attribute names. Later arguments get fixed lists of amounts,
        // operations and slots.
        assertEquals(13, test.tab("addattr ").size());
        assertTrue(test.tab("addattr ").contains("generic_armor"));
        assertEquals(Arrays.asList("5", "10", "15", "20", "25", "30"), test.tab("addattr generic_armor "));
        assertEquals(Arrays.asList("add_number", "add_scalar", "multiply_scalar_1"), test.tab("addattr generic_armor 5 "));
        assertEquals(Arrays.asList("hand", "off_hand", "feet", "legs", "chest", "head"),
                test.tab("addattr generic_armor 5 add_number "));
    }

    @Test
    void removeCompletersListWhatTheHeldItemHas() {
        test.run("addflag hide_dye");
        test.run("addenchant power 3");
        test.run("addenchant flame");
        test.run("addattr generic_luck 1");
        assertEquals(Arrays.asList("hide_dye"), test.tab("removeflag "));
        // The enchantments come back in the order they were added: power, then flame.
        assertEquals(Arrays.asList("power", "flame"), test.tab("removeenchant "));
        assertEquals(Arrays.asList("generic_luck"), test.tab("removeattr "));

        // With an empty hand the remove completers have nothing to list, so each returns an empty
        // list.
        test.hold(Material.AIR);
        assertEquals(Collections.emptyList(), test.tab("removeflag "));
        assertEquals(Collections.emptyList(), test.tab("removeenchant "));
        assertEquals(Collections.emptyList(), test.tab("removeattr "));
    }

    @Test
    void mainCommandListsItsSubCommands() {
        assertEquals(Arrays.asList("help", "ver", "reload"), test.tab("lemonie "));
        // The main command completes only its first argument.
        assertEquals(Collections.emptyList(), test.tab("lemonitemedit help "));
    }

    @Test
    void freeTextCommandsSuggestNothing() {
        for (String command : Arrays.asList("rename", "addlore", "insertlore", "setlore", "removelore", "aplore",
                "clearlore", "clearenchant", "clearattr", "customdata", "unbreakable")) {
            assertEquals(Collections.emptyList(), test.tab(command + " "), command);
        }
    }

    @Test
    void consoleAndPlayersWithoutPermissionGetNothing() throws IOException {
        // A non-operator with no grants gets no suggestions.
        TestServer member = new TestServer(folder, false);
        member.hold(Material.BOW);
        for (String line : Arrays.asList("addflag ", "removeflag ", "addenchant ", "removeenchant ", "addattr ",
                "removeattr ", "lemonie ")) {
            assertEquals(Collections.emptyList(), member.tab(line), line);
            // The console has every permission, so its empty result comes from not being a player
            // rather than from a permission check.
            assertEquals(Collections.emptyList(), test.server.tabComplete(test.server.getConsoleSender(), line), line);
        }
    }
}
