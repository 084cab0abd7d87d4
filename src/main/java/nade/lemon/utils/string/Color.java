/*
 * Turns colour markup in text into Minecraft chat colour codes. vanilla translates '&' codes, and
 * hex first swaps each &#RRGGBB for a BungeeCord hex colour, then runs vanilla over the result.
 */
package nade.lemon.utils.string;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatColor;

public class Color {

    private static final Pattern HEX = Pattern.compile("&#([0-9a-fA-F]{6})");

    /*
    Translates '&' colour codes.
     */
    public static String vanilla(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    /*
    Translates '&#RRGGBB' hex colours, then '&' colour codes.
     */
    public static String hex(String text) {
        Matcher matcher = HEX.matcher(text);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            // For example, &#00ff00 becomes §x§0§0§f§f§0§0, which vanilla then leaves alone.
            matcher.appendReplacement(buffer, ChatColor.of("#" + matcher.group(1)).toString());
        }
        matcher.appendTail(buffer);
        return vanilla(buffer.toString());
    }
}
