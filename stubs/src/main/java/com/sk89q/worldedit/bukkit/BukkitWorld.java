// Stand-in for WorldEdit's BukkitWorld.
package com.sk89q.worldedit.bukkit;

public class BukkitWorld {
	/**
	 * The stub keeps a strong reference, unlike WorldEdit, which holds the world weakly.
	 */
	private org.bukkit.World world;

	public BukkitWorld(org.bukkit.World world) { this.world = world; }
	public org.bukkit.World getWorld() { return world; }
}
