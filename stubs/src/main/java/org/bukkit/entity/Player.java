// Stands in for the server's interface Player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	Location getLocation();

	void setGameMode(GameMode mode);

	void playSound(Location location, Sound sound, float volume, float pitch);
}
