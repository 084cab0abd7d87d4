/* Stand-in for the Bukkit API (org.bukkit.Server): only the members LemonItemEdit calls. StandInServer is the host. */
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;

public interface Server {

    String getVersion();

    ConsoleCommandSender getConsoleSender();

    PluginCommand getPluginCommand(String name);
}
