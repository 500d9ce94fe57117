// Stand-in for Bukkit's Player: keeps the messages it gets.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
	private String name;
	private PlayerInventory inventory = new PlayerInventory();
	public Location location;
	public Set<String> permissions = new HashSet<>();
	public List<String> messages = new ArrayList<>();

	public Player(String name, Location location) { this.name = name; this.location = location; }
	public String getName() { return name; }
	public Location getLocation() { return location; }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	/**
	 * Only nodes added to permissions count; Bukkit also grants by operator status and permission
	 * defaults.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + ": " + message);
	}
}
