// Stand-in for the Bukkit API: chat colour codes.
package org.bukkit;

public class ChatColor {
	public static final String BLUE = "\u00A79";
}
