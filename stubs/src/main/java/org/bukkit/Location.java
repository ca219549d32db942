// Stand-in for the Bukkit API (not the real server).
package org.bukkit;

public class Location implements Cloneable {
	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * Copies no yaw or pitch, unlike Bukkit's clone.
	 */
	public Location clone() { return new Location(world, x, y, z); }
}
