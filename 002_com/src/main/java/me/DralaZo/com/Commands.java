/*
 * Gives a player a TNT item whose display name carries a schematic name, for the /InstantCannon
 * command. Events and Utility.blockCheck later strip the formatting from that name to recover the
 * schematic when the TNT is placed.
 */
package me.DralaZo.com;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Commands implements CommandExecutor {

	InstaCannon plugin;
	Utility ut;

	public Commands(InstaCannon plugin, Utility ut) {
		this.plugin = plugin;
		this.ut = ut;
	}

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (command.getName().equalsIgnoreCase("InstantCannon")
				&& sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 1) {
				String name = args[0];
				// The name is checked against the schematics folder, so items are handed out only
				// for existing schematic files.
				if (ut.isSchematic(name)) {
					ItemStack cannon = new ItemStack(Material.TNT);
					ItemMeta meta = cannon.getItemMeta();
					meta.setDisplayName(ChatColor.translateAlternateColorCodes(
							'&', "&8[ &eInstant Cannon &f" + name + " &8]"));
					cannon.setItemMeta(meta);
					player.getInventory().addItem(cannon);
				} else {
					player.sendMessage(ChatColor.translateAlternateColorCodes(
							'&',
							plugin.getConfig().getString("Invaild-Cannon")));
				}
			} else
				player.sendMessage(plugin.getConfig().getString(
						"Invaild-Syntax"));
		}
		// Returning true on every path, including for console senders, means Bukkit never shows
		// the command's usage text.
		return true;
	}

}
