// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private int amount = 1;
	private ItemMeta meta;

	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public boolean hasItemMeta() { return meta != null; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	/**
	 * Returns the stored meta itself rather than a copy as Bukkit does, so edits show without
	 * setItemMeta.
	 */
	public ItemMeta getItemMeta() { return type == Material.AIR ? null : meta == null ? new ItemMeta() : meta; }
}
