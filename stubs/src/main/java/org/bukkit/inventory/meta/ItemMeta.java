// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * A class here, while Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
	private String displayName;
	private List<String> lore;

	public String getDisplayName() { return displayName; }
	public boolean hasDisplayName() { return displayName != null; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public List<String> getLore() { return lore; }
	public void setLore(List<String> lore) { this.lore = lore; }
}
