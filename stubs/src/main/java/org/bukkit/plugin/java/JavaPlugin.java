/* Stand-in for the Bukkit API (org.bukkit.plugin.java.JavaPlugin): a plug-in's main class, created by the host. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    // what the host hands the main class while it is being created: its constructor, and field initializers after it, use them
    private static Server loadingServer;
    private static PluginDescriptionFile loadingDescription;
    private static File loadingDataFolder;

    private final Server server = loadingServer;
    private final PluginDescriptionFile description = loadingDescription;
    private final File dataFolder = loadingDataFolder;

    /** Creates the main class that the description names, as the host does when it loads a plug-in. */
    public static synchronized JavaPlugin load(Server server, PluginDescriptionFile description, File dataFolder) {
        loadingServer = server;
        loadingDescription = description;
        loadingDataFolder = dataFolder;
        try {
            return Class.forName(description.getMain()).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + description.getMain(), e);
        } finally {
            loadingServer = null;
            loadingDescription = null;
            loadingDataFolder = null;
        }
    }

    public void onEnable() {
    }

    public final Server getServer() {
        return server;
    }

    public final PluginDescriptionFile getDescription() {
        return description;
    }

    public final File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    /** Copies a resource of the plug-in's jar into its data folder; an existing file is kept unless replace is set. */
    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(dataFolder, resourcePath);
        if (file.exists() && !replace) {
            return;
        }
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
            if (in == null) {
                throw new IllegalArgumentException("The plug-in has no resource " + resourcePath);
            }
            file.getParentFile().mkdirs();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
