/*
 * Handles the plugin's main admin command, gated on the "LemonItemEdit.admin" permission. The
 * first argument selects reload, version or paged help, and with no argument a fixed usage menu is
 * printed. Help lines come from the language file through getHelpString, while the banners,
 * version lines and usage lines are hard-coded and formatted with Color.vanilla. Reload only
 * refreshes the YamlFile.LANGUAUE configuration, which every later message lookup reads.
 */
package nade.lemon.ie.commands;

import nade.lemon.ie.LemonItemEdit;
import nade.lemon.ie.config.YamlFile;
import nade.lemon.utils.string.Color;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class MainCommand extends AbstractCommand {

    /**
     * Plugin instance, read by sendVersion for the version and authors in the plugin description.
     */
    LemonItemEdit main ;

    public MainCommand(LemonItemEdit main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmds, String label, String[] args) {
        // Without the permission, hasPermission has already messaged the sender, and the method
        // falls through to return false.
        if(hasPermission(sender, "LemonItemEdit.admin")){
            if (args.length > 0){
                // Matching on args[0] is case-sensitive. Extra arguments are ignored, except by
                // help, which receives the whole array to read a page number.
                switch (args[0]) {
                    case "reload":
                        return reload(sender);
                    case "ver":
                        return sendVersion(sender);
                    case "help":
                        return sendHelp(sender,args);
                    default:
                        return actionNull(sender);
                }
            }else{
                
                sender.sendMessage(Color.vanilla("&6============&e[LemonItemEdit&e]&6============"));
                sender.sendMessage(Color.vanilla("&e/LemonIE help &f- Display help commands"));
                sender.sendMessage(Color.vanilla("&e/LemonIE ver &f- Display the version of plugins"));
                sender.sendMessage(Color.vanilla("&e/LemonIE reload &f- reload plugins"));
                sender.sendMessage(Color.vanilla("&6======================================="));

            }
        }
        return false;
    }

    private boolean sendVersion(CommandSender sender) {
        
        sender.sendMessage(Color.vanilla("&6============&e[LemonItemEdit&e]&6============"));
        sender.sendMessage(Color.vanilla("&3Version: &f%version%".replace("%version%",main.getDescription().getVersion())));
        // Only the first listed author is shown, so the description must list at least one author
        // or get(0) throws.
        sender.sendMessage(Color.vanilla("&cAuthors: &7[&f%author%&7]".replace("%author%",main.getDescription().getAuthors().get(0))));
        sender.sendMessage(Color.vanilla("&6======================================="));

        return false;
    }

    private boolean sendHelp(CommandSender sender,String[] args) {
        
        // args[1] selects the page: "1" shows page one and "2" shows page two. Any other value,
        // such as "3", sends nothing but still returns true.
        if(args.length > 1){
            if(args[1].equals("1")){
                sender.sendMessage(Color.vanilla("&6============&e[LemonItemEdit&e]&6============   &7[&aPage: &f1&8/&f2&7]"));
                sender.sendMessage(getHelpString("rename"));
                sender.sendMessage(getHelpString("add-lore"));
                sender.sendMessage(getHelpString("add-flag"));
                sender.sendMessage(getHelpString("add-enchantment"));
                sender.sendMessage(getHelpString("add-attribute"));
                // Empty strings are sent as blank lines that separate the add entries from the
                // remove entries.
                sender.sendMessage("");
                sender.sendMessage(getHelpString("remove-lore"));
                sender.sendMessage(getHelpString("remove-flag"));
                sender.sendMessage(getHelpString("remove-enchantment"));
                sender.sendMessage(getHelpString("remove-attribute"));
                sender.sendMessage(Color.vanilla("&6======================================="));
            }else if(args[1].equals("2")){
                sender.sendMessage(Color.vanilla("&6============&e[LemonItemEdit&e]&6============   &7[&aPage: &f2&8/&f2&7]"));
                sender.sendMessage(getHelpString("set-lore"));
                sender.sendMessage(getHelpString("insert-lore"));
                sender.sendMessage(getHelpString("append-lore"));
                sender.sendMessage("");
                sender.sendMessage(getHelpString("clear-lore"));
                sender.sendMessage(getHelpString("clear-enchantment"));
                sender.sendMessage(getHelpString("clear-attribute"));
                sender.sendMessage("");
                sender.sendMessage(getHelpString("unbreakable"));
                sender.sendMessage(getHelpString("CustomModelData"));
                sender.sendMessage(Color.vanilla("&6======================================="));
            }
        }else{
            sender.sendMessage(Color.vanilla("&6============&e[LemonItemEdit&e]&6============   &7[&aPage: &f1&8/&f2&7]"));
            sender.sendMessage(getHelpString("rename"));
            sender.sendMessage(getHelpString("add-lore"));
            sender.sendMessage(getHelpString("add-flag"));
            sender.sendMessage(getHelpString("add-enchantment"));
            sender.sendMessage(getHelpString("add-attribute"));
            sender.sendMessage("");
            sender.sendMessage(getHelpString("remove-lore"));
            sender.sendMessage(getHelpString("remove-flag"));
            sender.sendMessage(getHelpString("remove-enchantment"));
            sender.sendMessage(getHelpString("remove-attribute"));
            sender.sendMessage(Color.vanilla("&6======================================="));
        }
        return true;
    }

    private boolean reload(CommandSender sender) {
        // Only the language configuration is reloaded. New text shows on the next getMessageString
        // or getHelpString call, because both read the config on each call.
        YamlFile.LANGUAUE.reload();
        sender.sendMessage(Color.vanilla("&aReload complete"));
        return true;
    }

}
