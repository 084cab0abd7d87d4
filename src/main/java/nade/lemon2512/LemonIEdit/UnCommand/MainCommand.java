/*
 * Handles the plugin's root command. It first stops players without the admin permission, then
 * chooses a reply from the first argument: a usage summary, the version text, one of three help
 * pages built from configured message strings, or a reload. Console senders skip the permission
 * check. Every path returns false.
 */
package nade.lemon2512.LemonIEdit.UnCommand;

import nade.lemon2512.LemonIEdit.Config.ConfigFace;
import nade.lemon2512.LemonIEdit.Config.SetConfig;
import nade.lemon.ie.LemonItemEdit;
import nade.lemon.utils.string.Color;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MainCommand implements CommandExecutor {

    /**
     * Plugin instance from the constructor. Only the reload branch uses it.
     */
    LemonItemEdit main;

    public MainCommand(LemonItemEdit main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {

        // Alias for the sender, so the branches below work the same for players and the console.
        CommandSender p = sender;
        // Only players are checked against the permission. Other senders go straight to the
        // argument handling.
        if (sender instanceof Player) {
            Player player = (Player) p;
            if (!player.hasPermission("LemonItemEdit.admin")) {
                player.sendMessage(ConfigFace.getNotPerm());
                return false;
            }
        }

        // A bare command with no arguments prints the summary of the three subcommands.
        if (args.length == 0) {
            p.sendMessage(Color.vanilla("&f=== &eLemonItemEdit&f ==="));
            p.sendMessage(Color.vanilla("&e/LemonIE help &f- Display help commands"));
            p.sendMessage(Color.vanilla("&e/LemonIE ver &f- Display the version of plugins"));
            p.sendMessage(Color.vanilla("&e/LemonIE reload &f- reload plugins"));
            return false;
        }
        // Matching is exact and case-sensitive, so "Ver" falls through to the final return with no
        // output.
        if (args[0].equals("ver") || args[0].equals("version")) {

            p.sendMessage(Color.vanilla("&f=== &eLemonItemEdit&f ==="));
            p.sendMessage(Color.vanilla("&6LemonItemEdit &fV1.0.6"));
            return false;
        }
        if (args[0].equals("help")) {

            // "help" with no page number shows the same lines as page 1.
            if (args.length == 1) {
                p.sendMessage(Color.vanilla("&f=== &eLemonItemEdit&f ===   &7[&aPage: &f1&8/&f3&7]"));
                p.sendMessage(ConfigFace.getRename());
                p.sendMessage(ConfigFace.getAddLore());
                p.sendMessage(ConfigFace.getAddFlag());
                p.sendMessage(ConfigFace.getAddEnchant());
                p.sendMessage(ConfigFace.getAddAttr());
                p.sendMessage("");
                p.sendMessage(ConfigFace.getRemoveLore());
                p.sendMessage(ConfigFace.getRemoveFlag());
                p.sendMessage(ConfigFace.getRmvenchant());
                p.sendMessage(ConfigFace.getRmvAttr());
                return false;
            }
            // A page argument other than "1", "2" or "3" (for example "4") matches no branch and
            // prints nothing. Extra arguments after the page are ignored.
            if (args[1].equals("1")) {
                p.sendMessage(Color.vanilla("&f=== &eLemonItemEdit&f ===   &7[&aPage: &f1&8/&f3&7]"));
                p.sendMessage(ConfigFace.getRename());
                p.sendMessage(ConfigFace.getAddLore());
                p.sendMessage(ConfigFace.getAddFlag());
                p.sendMessage(ConfigFace.getAddEnchant());
                p.sendMessage(ConfigFace.getAddAttr());
                p.sendMessage("");
                p.sendMessage(ConfigFace.getRemoveLore());
                p.sendMessage(ConfigFace.getRemoveFlag());
                p.sendMessage(ConfigFace.getRmvenchant());
                p.sendMessage(ConfigFace.getRmvAttr());
            } else if (args[1].equals("2")) {
                p.sendMessage(Color.vanilla("&f=== &eLemonItemEdit&f ===   &7[&aPage: &f2&8/&f3&7]"));
                p.sendMessage(ConfigFace.getSetLore());
                p.sendMessage(ConfigFace.getInsertLore());
                p.sendMessage(ConfigFace.getAplore());
                p.sendMessage("");
                p.sendMessage(ConfigFace.getClearLore());
                p.sendMessage(ConfigFace.getClearEnchant());
                p.sendMessage(ConfigFace.getClearAttr());
                p.sendMessage("");
                p.sendMessage(ConfigFace.getSetDur());
                p.sendMessage(ConfigFace.getFixDur());
            } else if (args[1].equals("3")) {
                p.sendMessage(Color.vanilla("&f=== &eLemonItemEdit&f ===   &7[&aPage: &f3&8/&f3&7]"));
                p.sendMessage(ConfigFace.getUnbreakable());
                p.sendMessage(ConfigFace.getCustomModelData());
            }
            return false;
        }
        if (args[0].equals("reload")) {
            // The message config is reloaded before a SetConfig is built from the plugin. The new
            // object is not kept, so only its constructor's effects matter.
            main.reloadMessageConfig();
            new SetConfig(main);
            p.sendMessage(Color.vanilla("&aReload complete"));
            return false;
        }
        // An unknown subcommand gets no reply.
        return false;
    }
}
