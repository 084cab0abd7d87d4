/*
 * Plugin entry point: on enable it stores itself in a static field, logs a colored console line,
 * binds each listed command name to a new executor, then attaches tab completers. Completers for
 * the add and remove flag, enchantment and attribute commands are set here directly, while
 * GeneralTab and the main command's completer are handed the plugin to attach themselves. Message
 * text comes from the YamlFile LANGUAUE entry, which this class both exposes and reloads.
 */
package nade.lemon.ie;

import nade.lemon.ie.commands.MainCommand;
import nade.lemon.ie.commands.MainCommandTab;
import nade.lemon.ie.commands.Rename;
import nade.lemon.ie.commands.attribute.AddAttribute;
import nade.lemon.ie.commands.attribute.ClearAttribute;
import nade.lemon.ie.commands.attribute.RemoveAttribute;
import nade.lemon.ie.commands.enchans.AddEnchant;
import nade.lemon.ie.commands.enchans.ClearEnchant;
import nade.lemon.ie.commands.enchans.RemoveEnchant;
import nade.lemon.ie.commands.flag.AddFlag;
import nade.lemon.ie.commands.flag.ClearFlag;
import nade.lemon.ie.commands.flag.RemoveFlag;
import nade.lemon.ie.commands.lore.AddLore;
import nade.lemon.ie.commands.lore.AppendLore;
import nade.lemon.ie.commands.lore.ClearLore;
import nade.lemon.ie.commands.lore.InsertLore;
import nade.lemon.ie.commands.lore.RemoveLore;
import nade.lemon.ie.commands.lore.SetLore;
import nade.lemon.ie.commands.meta.CustomModelData;
import nade.lemon.ie.commands.meta.Unbreakable;
import nade.lemon.ie.config.YamlFile;
import nade.lemon.ie.tab.attribute.AddAttribute_Tab;
import nade.lemon.ie.tab.attribute.RemoveAttribute_Tab;
import nade.lemon.ie.tab.enchants.AddEnchant_Tab;
import nade.lemon.ie.tab.enchants.RemoveEnchant_Tab;
import nade.lemon.ie.tab.flag.AddFlag_Tab;
import nade.lemon.ie.tab.flag.RemoveFlag_Tab;
import nade.lemon.utils.string.Color;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class LemonItemEdit extends JavaPlugin{
    
    /**
     * Set in onEnable, so getInstance returns null until the plugin has been enabled.
     */
    private static LemonItemEdit instance;

    /**
     * Read once when the plugin object is built; it holds the server's version text, not this
     * plugin's.
     */
    private String version = this.getServer().getVersion();

    @Override
    public void onEnable() {
        // Assigned before any registration so objects created below can already reach the plugin
        // through getInstance.
        instance = this;

        getServer().getConsoleSender().sendMessage(Color.vanilla("&6[LemonItemEdit] &aPlugin on Enable"));

        registerCommands();
        registerTabCompletion();

    }

    @SuppressWarnings("deprecation")
	public void registerCommands(){

        // Each name must be declared in plugin.yml, since getCommand returns null otherwise and
        // the resulting exception would leave every later command in this method unbound.
        getCommand("lemonItemEdit").setExecutor(new MainCommand(this));
        getCommand("addlore").setExecutor(new AddLore());
        getCommand("insertlore").setExecutor(new InsertLore());
        getCommand("setlore").setExecutor(new SetLore());
        getCommand("removelore").setExecutor(new RemoveLore());
        getCommand("aplore").setExecutor(new AppendLore());
        getCommand("clearlore").setExecutor(new ClearLore());

        getCommand("addflag").setExecutor(new AddFlag());
        getCommand("removeflag").setExecutor(new RemoveFlag());
        getCommand("clearflag").setExecutor(new ClearFlag());

        getCommand("rename").setExecutor(new Rename());

        getCommand("addenchant").setExecutor(new AddEnchant());
        getCommand("removeenchant").setExecutor(new RemoveEnchant());
        getCommand("clearenchant").setExecutor(new ClearEnchant());

        getCommand("addattr").setExecutor(new AddAttribute());
        getCommand("removeattr").setExecutor(new RemoveAttribute());
        getCommand("clearattr").setExecutor(new ClearAttribute());

        getCommand("unbreakable").setExecutor(new Unbreakable());
        getCommand("customdata").setExecutor(new CustomModelData());
        
    }
    
    /**
     * Commands given no completer here, in GeneralTab or in MainCommandTab keep Bukkit's default
     * completion.
     */
    @SuppressWarnings("deprecation")
	public void registerTabCompletion(){
        
        /* ============= Tab Complete ============== */
        getCommand("addflag").setTabCompleter(new AddFlag_Tab());
        getCommand("removeflag").setTabCompleter(new RemoveFlag_Tab());
        getCommand("addenchant").setTabCompleter(new AddEnchant_Tab());
        getCommand("removeenchant").setTabCompleter(new RemoveEnchant_Tab());
        getCommand("addattr").setTabCompleter(new AddAttribute_Tab());
        getCommand("removeattr").setTabCompleter(new RemoveAttribute_Tab());

        // The instance is not kept because its constructor registers it as the completer itself.
        new GeneralTab(this);
        new MainCommandTab(this);

    }

    public static LemonItemEdit getInstance() {
        return instance;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns the configuration of the LANGUAUE file, the same entry that reloadMessageConfig
     * reloads.
     */
    public FileConfiguration getCustomConfig() {
        return YamlFile.LANGUAUE.getConfig();
    }

    public void reloadMessageConfig() {
        YamlFile.LANGUAUE.reload();
    }

}
