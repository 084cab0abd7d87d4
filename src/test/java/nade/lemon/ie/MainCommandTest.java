/*
 * Exercises the plugin's startup and its main command on a fresh TestServer per test. The checks
 * cover the enable line on the captured output and the console refusal of every item command. They
 * also cover the usage, version, help pages, reload, unknown subcommands and the admin permission.
 */
package nade.lemon.ie;

import static nade.lemon.ie.TestServer.help;
import static nade.lemon.ie.TestServer.message;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.bukkit.StandInSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainCommandTest {

    @TempDir
    Path folder;

    @Test
    void enablePrintsTheEnableLineAndRegistersEveryCommand() throws IOException {
        TestServer test = new TestServer(folder, true);
        // TestServer prints every sender's messages to this output stream, prefixed with the
        // sender's name, so the console's enable line can be found in it.
        assertTrue(test.output.toString("UTF-8").contains("[Console] §6[LemonItemEdit] §aPlugin on Enable"));
        StandInSender console = (StandInSender) test.server.getConsoleSender();
        List<String> commands = Arrays.asList("rename", "addlore", "insertlore", "setlore", "removelore", "aplore",
                "clearlore", "addflag", "removeflag", "clearflag", "addenchant", "removeenchant", "clearenchant",
                "addattr", "removeattr", "clearattr", "unbreakable", "customdata");
        for (String command : commands) {
            // Clearing the list first leaves only this command's reply to compare.
            console.getMessages().clear();
            // The console has every permission, so the reply shows that item commands refuse any
            // sender that is not a player.
            test.server.dispatchCommand(console, command + " 1");
            assertEquals(Arrays.asList(message("just-player")), console.getMessages(), command);
        }
        test.server.dispatchCommand(console, "lemonie reload");
        assertTrue(console.getMessages().contains("§aReload complete"));
    }

    @Test
    void usageVersionAndWrongCommand() throws IOException {
        TestServer test = new TestServer(folder, true);
        List<String> usage = test.run("lemonItemEdit");
        assertEquals(5, usage.size());
        assertEquals("§e/LemonIE help §f- Display help commands", usage.get(1));

        List<String> version = test.run("lemonie ver");
        PluginDescriptionFile pluginYml = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
        assertTrue(pluginYml.getVersion().matches("\\d+\\.\\d+\\.\\d+"), "version filtered from the pom");
        // The version line must match plugin.yml as it is found on the test classpath.
        assertEquals("§3Version: §f" + pluginYml.getVersion(), version.get(1));
        assertEquals("§cAuthors: §7[§flemon2512§7]", version.get(2));

        // An unknown subcommand gives the wrong-command message.
        assertEquals(Arrays.asList(message("wrong-command")), test.run("lemonie update"));
    }

    @Test
    void helpPages() throws IOException {
        TestServer test = new TestServer(folder, true);
        List<String> first = test.run("lemonie help");
        // A help page has 12 lines: the header, ten help entries at indexes 1 to 10, and one more
        // line. With no page number given, page 1 is shown.
        assertEquals(12, first.size());
        assertEquals(help("rename"), first.get(1));
        assertEquals(help("remove-attribute"), first.get(10));
        assertEquals(first, test.run("lemonie help 1"));

        List<String> second = test.run("lemonie help 2");
        // The page header shows the current and last page, here page 2 of 2.
        assertTrue(second.get(0).contains("§f2§8/§f2"));
        assertEquals(help("set-lore"), second.get(1));
        assertEquals(help("CustomModelData"), second.get(10));
    }

    @Test
    void reloadReadsTheEditedLanguageFile() throws IOException {
        TestServer test = new TestServer(folder, true);
        test.run("lemonie reload");
        // The data folder is the plugins folder plus the plugin's name, which is where
        // language.yml is copied.
        Path file = folder.resolve("LemonItemEdit/language.yml");
        String original = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        assertTrue(original.contains("wrong-command:"));
        try {
            // The regex replaces the rest of the wrong-command line, so the new text takes the
            // place of the old value.
            Files.write(file, original.replaceFirst("wrong-command: .*", "wrong-command: '&cNo such thing'").getBytes(StandardCharsets.UTF_8));
            assertEquals(Arrays.asList("§aReload complete"), test.run("lemonie reload"));
            assertEquals(Arrays.asList("§cNo such thing"), test.run("lemonie update"));
        } finally {
            Files.write(file, original.getBytes(StandardCharsets.UTF_8));
            test.run("lemonie reload");
        }
    }

    @Test
    void playerWithoutAdminPermission() throws IOException {
        TestServer test = new TestServer(folder, false);
        // A player who is neither an operator nor granted anything is refused the admin
        // subcommands.
        assertEquals(Arrays.asList(message("not-permission")), test.run("lemonie ver"));
    }
}
