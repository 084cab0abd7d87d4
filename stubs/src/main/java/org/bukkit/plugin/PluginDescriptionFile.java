/* Stand-in for the Bukkit API (org.bukkit.plugin.PluginDescriptionFile): what plugin.yml says. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {

    private final Map<?, ?> yaml;

    public PluginDescriptionFile(InputStream stream) {
        yaml = (Map<?, ?>) new Yaml().load(stream);
    }

    /**
     * A missing key gives the text "null" here. Bukkit's constructor throws
     * InvalidDescriptionException when name, main or version is absent.
     */
    public String getName() {
        return String.valueOf(yaml.get("name"));
    }

    public String getMain() {
        return String.valueOf(yaml.get("main"));
    }

    public String getVersion() {
        return String.valueOf(yaml.get("version"));
    }

    public List<String> getAuthors() {
        List<String> authors = new ArrayList<String>();
        if (yaml.get("authors") instanceof List) {
            for (Object author : (List<?>) yaml.get("authors")) {
                authors.add(String.valueOf(author));
            }
        }
        return authors;
    }

    /** Each command's name with its aliases. */
    public Map<String, List<String>> getCommands() {
        Map<String, List<String>> commands = new LinkedHashMap<String, List<String>>();
        Map<?, ?> section = yaml.get("commands") instanceof Map ? (Map<?, ?>) yaml.get("commands") : Collections.emptyMap();
        for (Map.Entry<?, ?> command : section.entrySet()) {
            List<String> aliases = new ArrayList<String>();
            Object value = command.getValue() instanceof Map ? ((Map<?, ?>) command.getValue()).get("aliases") : null;
            // A single alias written as a plain string is skipped, although Bukkit accepts it.
            if (value instanceof List) {
                for (Object alias : (List<?>) value) {
                    aliases.add(String.valueOf(alias));
                }
            }
            commands.put(String.valueOf(command.getKey()), aliases);
        }
        return commands;
    }
}
