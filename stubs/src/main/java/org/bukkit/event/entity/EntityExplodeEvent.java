// Stands in for Bukkit's explosion event.
package org.bukkit.event.entity;

import org.bukkit.Location;

public class EntityExplodeEvent {
	Location location;
	boolean cancelled;

	/**
	 * Keeps only a location; Bukkit's event also holds the entity and blocks.
	 */
	public EntityExplodeEvent(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
