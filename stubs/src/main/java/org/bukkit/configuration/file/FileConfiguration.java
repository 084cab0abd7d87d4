/* Stand-in for the Bukkit API (org.bukkit.configuration.file.FileConfiguration): values read by dotted path. */
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {

    protected Map<?, ?> root = new LinkedHashMap<Object, Object>();

    /**
     * Unlike Bukkit, there is no fallback to defaults.
     */
    public String getString(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? null : value.toString();
    }
}
