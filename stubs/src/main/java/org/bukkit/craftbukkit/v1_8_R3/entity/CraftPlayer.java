// Stands in for the server's class CraftPlayer: an online player with a name, a game mode and a
// location. What the server would show the player is printed, a line each, behind its name.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;

import net.minecraft.server.v1_8_R3.EntityPlayer;

public class CraftPlayer implements Player {
	private final String name;
	private final EntityPlayer handle;
	private GameMode mode = GameMode.SURVIVAL;
	public Location location = new Location(new World("world"), 0, 64, 0);
	// Permissions that plugin.yml does not declare are held by operators alone.
	public boolean op;

	public CraftPlayer(String name) {
		this.name = name;
		handle = new EntityPlayer(name);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public void setGameMode(GameMode mode) {
		this.mode = mode;
		System.out.println("[" + name + "] game mode " + this.mode);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + "] sound " + sound);
	}
}
