// Stand-in for Bukkit's Material, with the old numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), TNT(46), END_PORTAL_FRAME(120);

	private int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material type : values()) if (type.id == id) return type;
		return null;
	}
}
