// Stands in for Bukkit's chat colours.
package org.bukkit;

public class ChatColor {
	/**
	 * Plain strings here, unlike Bukkit's enum constants.
	 */
	public static final String AQUA = "\u00a7b", GOLD = "\u00a76", GREEN = "\u00a7a";
}
