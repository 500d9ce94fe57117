// Stand-in for Bukkit's World: flat, STONE up to y=63 and AIR above, but for the blocks set.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
	private Map<List<Integer>, Material> blocks = new java.util.concurrent.ConcurrentHashMap<>();

	public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }

	public Material getType(int x, int y, int z) {
		return blocks.getOrDefault(Arrays.asList(x, y, z), y <= 63 ? Material.STONE : Material.AIR);
	}

	public void setType(int x, int y, int z, Material type) { blocks.put(Arrays.asList(x, y, z), type); }
}
