/* Stand-in for the Bukkit API (org.bukkit.Material): air, stone and a few items of Minecraft 1.16. */
package org.bukkit;

public enum Material {
    AIR, STONE, STICK, BOW, DIAMOND_SWORD, DIAMOND_PICKAXE, DIAMOND_CHESTPLATE, NETHERITE_SWORD
}
