// Stand-in for WorldEdit 6's CuboidClipboard: reads an MCEdit .schematic, turns it and pastes it.
package com.sk89q.worldedit;

import com.sk89q.worldedit.world.DataException;
import java.io.*;
import java.util.*;
import net.kyori.adventure.nbt.*;
import org.bukkit.Material;

public class CuboidClipboard {
	private List<int[]> blocks = new ArrayList<>(); // {x, y, z, id}, offset included

	/**
	 * Reads only the size, Blocks and WEOffset tags, while WorldEdit's loader also reads the Data
	 * values and tile entities.
	 */
	public static CuboidClipboard loadSchematic(File file) throws DataException, IOException {
		CompoundBinaryTag tag = BinaryTagIO.unlimitedReader().read(file.toPath(), BinaryTagIO.Compression.GZIP);
		int width = tag.getShort("Width"), length = tag.getShort("Length");
		byte[] ids = tag.getByteArray("Blocks");
		if (ids.length != width * length * tag.getShort("Height")) throw new DataException("Blocks has a wrong length");
		int[] offset = {tag.getInt("WEOffsetX"), tag.getInt("WEOffsetY"), tag.getInt("WEOffsetZ")};
		CuboidClipboard clipboard = new CuboidClipboard();
		for (int i = 0; i < ids.length; i++) {
			if (Material.getMaterial(ids[i] & 0xFF) == null) throw new DataException("Unknown block id " + ids[i]);
			clipboard.blocks.add(new int[] {offset[0] + i % width, offset[1] + i / width / length, offset[2] + i / width % length, ids[i] & 0xFF});
		}
		return clipboard;
	}

	public void rotate2D(int angle) {
		for (int turns = Math.floorMod(angle / 90, 4); turns > 0; turns--) {
			for (int[] place : blocks) {
				int x = place[0];
				place[0] = -place[2];
				place[2] = x;
			}
		}
	}

	/**
	 * Never throws MaxChangedBlocksException, since EditSession here ignores its block limit.
	 */
	public void paste(EditSession session, Vector at, boolean noAir) throws MaxChangedBlocksException {
		for (int[] place : blocks) {
			if (!noAir || place[3] != 0)
				session.setBlock((int) at.x + place[0], (int) at.y + place[1], (int) at.z + place[2], Material.getMaterial(place[3]));
		}
	}
}
