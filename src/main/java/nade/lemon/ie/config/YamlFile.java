package nade.lemon.ie.config;

import java.io.File;

import nade.lemon.ie.LemonItemEdit;

import org.bukkit.configuration.file.YamlConfiguration;

public enum YamlFile {

    LANGUAUE("language.yml");

    private final String name;
    private YamlConfiguration config;

    YamlFile(String name) {
        this.name = name;
    }

    public YamlConfiguration getConfig() {
        if (config == null) reload();
        return config;
    }

    /*
    Copies the bundled file into the data folder if it is missing, then loads it.
     */
    public void reload() {
        LemonItemEdit plugin = LemonItemEdit.getInstance();
        File file = new File(plugin.getDataFolder(), name);
        if (!file.exists()) plugin.saveResource(name, false);
        config = YamlConfiguration.loadConfiguration(file);
    }
}
