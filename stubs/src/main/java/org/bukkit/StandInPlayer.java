/* Stand-in for a Minecraft server's player: an operator has every permission, others those granted; one main hand. */
package org.bukkit;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer extends StandInSender implements Player, PlayerInventory {

    private final boolean op;
    private final Set<String> permissions = new HashSet<String>();
    private ItemStack mainHand = new ItemStack(Material.AIR);

    public StandInPlayer(String name, boolean op, PrintStream out) {
        super(name, out);
        this.op = op;
    }

    /** Permission nodes are case-insensitive, as on a server. */
    public void grant(String permission) {
        permissions.add(permission.toLowerCase());
    }

    @Override
    public boolean hasPermission(String name) {
        return op || permissions.contains(name.toLowerCase());
    }

    @Override
    public PlayerInventory getInventory() {
        return this;
    }

    @Override
    public ItemStack getItemInMainHand() {
        return mainHand;
    }

    @Override
    public void setItemInMainHand(ItemStack item) {
        mainHand = item == null ? new ItemStack(Material.AIR) : item;
    }
}
