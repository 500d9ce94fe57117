// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
	private World world;
	private double x, y, z;
	private float yaw;

	/**
	 * Takes no pitch, unlike Bukkit's constructor with yaw, which also takes pitch.
	 */
	public Location(World world, double x, double y, double z, float yaw) {
		this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw;
	}

	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
}
