// Stands in for Bukkit's player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public record Player(String name, boolean op) implements CommandSender {
	public boolean isOp() {
		return op;
	}

	/**
	 * Any permission equals op status here, unlike Bukkit's permission checks.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void teleport(Location location) {
		System.out.println(name + " is teleported to " + location);
	}
}
