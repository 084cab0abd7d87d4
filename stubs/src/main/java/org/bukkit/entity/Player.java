/* Stand-in for the Bukkit API (org.bukkit.entity.Player). StandInPlayer is the player of the stand-in server. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {

    PlayerInventory getInventory();
}
