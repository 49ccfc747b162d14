// Stands in for Bukkit's location.
package org.bukkit;

public record Location(World world, double x, double y, double z) {
	public World getWorld() {
		return world;
	}

	/**
	 * Prints only x y z; Bukkit's Location also lists world, pitch and yaw.
	 */
	public String toString() {
		return x + " " + y + " " + z;
	}
}
