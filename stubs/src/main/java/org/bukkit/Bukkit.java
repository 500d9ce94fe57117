// Stand-in for Bukkit's static entry point.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static Server getScheduler() { return server; }
	public static Collection<Player> getOnlinePlayers() { return server.players; }
}
