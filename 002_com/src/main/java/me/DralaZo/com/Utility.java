/*
 * Shared helpers that recognise cannon TNT items, map schematic names to files in the plugin's
 * schematics folder, and paste a schematic with WorldEdit rotated toward the player's facing.
 * blockCheck and isSchematic both go through schematicFile, so a name is accepted only when it
 * resolves to an existing file inside that folder.
 */
package me.DralaZo.com;

import com.sk89q.worldedit.CuboidClipboard;
import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.MaxChangedBlocksException;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.bukkit.BukkitWorld;
import com.sk89q.worldedit.world.DataException;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Utility {

	InstaCannon core;

	public Utility(InstaCannon core) {
		this.core = core;
	}

	/**
	 * Returns true only for TNT whose display name contains "Instant Cannon" and whose stripped
	 * name is an existing schematic. Items without meta or without a display name give false.
	 */
	public boolean blockCheck(ItemStack item) {
		if(item.hasItemMeta() && item.getItemMeta().hasDisplayName()){
			String name = item.getItemMeta().getDisplayName();
			if (item.getType().equals(Material.TNT)
					&& name.contains("Instant Cannon")) {
				name = name.replaceAll("Instant Cannon", "");
				name = name.replaceAll("^[abc]", "");
				name = ChatColor.stripColor(name);
				name = name.replaceAll("\\s+", "");
				name = name.replaceAll("\\[", "").replaceAll("\\]", "");
				System.out.println(name);
				if (isSchematic(name))
					return true;
			}
		}
		return false;
	}

	public void loadSchematic(Player player, Location location, String name) {
		// Integer.MAX_VALUE as the block limit lets large schematics paste in full. The world
		// comes from the player and the position from the placed block.
		EditSession editSession = new EditSession(new BukkitWorld(player.getLocation().getWorld()), Integer.MAX_VALUE);
		Vector loc = new Vector(location.getX(), location.getY(), location.getZ());
		File schem = schematicFile(name);
		if (schem == null)
			return;
		try {
			CuboidClipboard cc = CuboidClipboard.loadSchematic(schem);
			// A diagonal heading gives an empty direction, and the schematic is then pasted
			// unrotated.
			if(!dir(player).equalsIgnoreCase("")){
				if(dir(player).equalsIgnoreCase("N"))
					cc.paste(editSession, loc, false);
				else if(dir(player).equalsIgnoreCase("S"))
					cc.rotate2D(180);
				else if(dir(player).equalsIgnoreCase("E"))
					cc.rotate2D(90);
				else if(dir(player).equalsIgnoreCase("W"))
					cc.rotate2D(270);
			}
			cc.paste(editSession, loc, false);
		} catch (DataException | IOException e) {
			e.printStackTrace();
		} catch (MaxChangedBlocksException e) {
			e.printStackTrace();
		}
	}
	
	// Maps the player's yaw to a cardinal direction; diagonal headings give an empty string.
	public String dir(Player player){
		double rotation = player.getLocation().getYaw() - 180;
	    // Subtracting 180 and wrapping negatives by 360 maps yaw into 0–360. For example, yaw 0
	    // gives 180 (S), yaw 90 gives 270 (W), and yaw 45 gives 225, which falls between the
	    // ranges and returns empty.
	    if (rotation < 0) {
	        rotation += 360.0;
	    }
	    if (0 <= rotation && rotation < 22.5) {
	       return "N";
	    } else if (67.5 <= rotation && rotation < 112.5) {
	        return "E";
	    } else if (157.5 <= rotation && rotation < 202.5) {
	        return "S";
	    } else if (247.5 <= rotation && rotation < 292.5) {
	    	return "W";
	    } else if (337.5 <= rotation && rotation <= 360.0) {
	        return "N";
	    }
	    return "";
	}

	public boolean isSchematic(String name) {
		File schem = schematicFile(name);
		if(schem != null && schem.exists() && !schem.isDirectory())
			return true;
		return false;
	}

	private File schematicFile(String name) {
		File base = new File(core.getDataFolder()+File.separator+"schematics");
		File schem = new File(base, name+".schematic");
		try {
			String basePath = base.getCanonicalPath() + File.separator;
			// Canonical paths resolve ".." and links, so a name such as "../config" that leads out
			// of the schematics folder yields null instead of a file.
			if (!schem.getCanonicalPath().startsWith(basePath))
				return null;
		} catch (IOException e) {
			return null;
		}
		return schem;
	}
	
	
}
