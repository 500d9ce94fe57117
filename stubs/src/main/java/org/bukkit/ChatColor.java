// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	/**
	 * Keeps the code letter's case, unlike Bukkit, which lowercases it.
	 */
	public static String translateAlternateColorCodes(char alternate, String text) {
		return text.replaceAll(alternate + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}

	public static String stripColor(String text) { return text.replaceAll("\u00a7[0-9a-fk-orA-FK-OR]", ""); }
}
