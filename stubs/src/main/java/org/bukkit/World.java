// Stands in for a Minecraft world.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public record World(List<Player> players) {
	public List<Player> getPlayers() {
		return players;
	}
}
