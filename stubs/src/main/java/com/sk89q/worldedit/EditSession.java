// Stand-in for WorldEdit's EditSession: sets blocks in a world.
package com.sk89q.worldedit;

import com.sk89q.worldedit.bukkit.BukkitWorld;
import org.bukkit.Material;

public class EditSession {
	private BukkitWorld world;

	public EditSession(BukkitWorld world, int maxBlocks) { this.world = world; }
	public void setBlock(int x, int y, int z, Material type) { world.getWorld().getBlockAt(x, y, z).setType(type); }
}
