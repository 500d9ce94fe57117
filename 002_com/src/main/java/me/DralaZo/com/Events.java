/*
 * Turns placing a cannon TNT item into a schematic paste at the placed block. Utility.blockCheck
 * confirms the held item is a cannon, the display name is stripped back to the schematic name, an
 * optional per-cannon permission is checked, and Utility.loadSchematic pastes it at the block's
 * location.
 */
package me.DralaZo.com;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Events implements Listener {

	InstaCannon plugin;
	WorldEditPlugin edit = null;
	Utility u;

	public Events(InstaCannon plugin, Utility u) {
		this.plugin = plugin;
		this.u = u;
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		Player player = event.getPlayer();
		Location loc = event.getBlock().getLocation();
		String name = player.getInventory().getItemInHand().getItemMeta()
				.getDisplayName();
		if (!event.isCancelled() && u.blockCheck(event.getPlayer().getInventory().getItemInHand())) {
			// Same stripping as blockCheck: "§8[ §eInstant Cannon §fbase §8]" loses the phrase,
			// then the colour codes, spaces and brackets, leaving "base".
			name = name.replaceAll("Instant Cannon", "");
			name = name.replaceAll("^[abc]", "");
			name = ChatColor.stripColor(name);
			name = name.replaceAll("\\s+", "");
			name = name.replaceAll("\\[", "").replaceAll("\\]", "");
			player.sendMessage(name);
			if (plugin.getConfig().getBoolean("Per-Cannon-Permissions")) {
				if (player.hasPermission("InstantCannon." + name)) {
					u.loadSchematic(player, loc, name);
				} else
					player.sendMessage(ChatColor.translateAlternateColorCodes(
							'&',
							plugin.getConfig()
									.getString("No-Permission")
									.replace("{PERMISSION}",
											"InstantCannon." + name)));
			} else {
				u.loadSchematic(player, loc, name);
			}
			// The event is cancelled whether or not the permission check passed, so the TNT block
			// itself is not placed.
			event.setCancelled(true);
			player.sendMessage(ChatColor.translateAlternateColorCodes(
					'&', plugin.getConfig().getString("Placed-Cannon")));
		}
	}

}
