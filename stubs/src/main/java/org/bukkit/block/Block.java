// Stand-in for Bukkit's Block: a view of one place in a world.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	private World world;
	private int x, y, z;

	public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public Material getType() { return world.getType(x, y, z); }
	public void setType(Material type) { world.setType(x, y, z, type); }
	public Chunk getChunk() { return new Chunk(x >> 4, z >> 4); }
	public Location getLocation() { return new Location(world, x, y, z, 0); }
}
