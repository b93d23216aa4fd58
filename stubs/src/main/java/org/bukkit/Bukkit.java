// Stands in for the server's class Bukkit: the online players of the stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;

public final class Bukkit {

	public static Collection<? extends Player> getOnlinePlayers() {
		return Main.players;
	}

	// The online player with this name, in any case, or null.
	public static Player getPlayer(String name) {
		for (Player player : Main.players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}
}
