// Stand-in for Bukkit's PlayerInventory: the first item is in hand.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class PlayerInventory {
	private List<ItemStack> contents = new ArrayList<>();

	public void addItem(ItemStack item) { contents.add(item); }
	public List<ItemStack> getContents() { return contents; }
	public ItemStack getItemInHand() { return contents.isEmpty() ? new ItemStack(Material.AIR) : contents.get(0); }
}
