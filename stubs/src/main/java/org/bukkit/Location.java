// Stands in for the server's class Location: a point in a world, with the way it faces.
package org.bukkit;

public class Location {
	private final World world;
	private final double x, y, z;
	// Players of the stand-in always face straight ahead.
	private final float yaw = 0, pitch = 0;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}
}
