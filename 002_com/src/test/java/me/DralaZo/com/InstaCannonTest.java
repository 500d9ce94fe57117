/*
 * JUnit tests that run the cannon plugin in the stub Server: start copies cannon1.schematic into
 * the data folder and its schematics subfolder, optionally writes config.yml, loads target/classes
 * and dispatches commands as Steve. placeFacing turns Steve, places his held item and lists the
 * non-air blocks within two of it along x and z.
 */
package me.DralaZo.com;

import static java.util.Arrays.asList;
import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class InstaCannonTest implements Listener {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	Player steve = new Player("Steve", null);

	void start(String config, String... commands) throws Exception {
		// newFolder makes plugins/InstaCannon/schematics; its parent is the data folder.
		Path data = folder.newFolder("plugins", "InstaCannon", "schematics").toPath().getParent();
		// With a copy one level above schematics, refusing ../cannon1 shows a name cannot reach
		// files outside that folder.
		for (String to : new String[] {"schematics/cannon1.schematic", "cannon1.schematic"})
			Files.copy(Paths.get("src/test/resources/cannon1.schematic"), data.resolve(to));
		if (config != null)
			Files.write(data.resolve("config.yml"), config.getBytes());
		server = new Server(folder.getRoot());
		server.players.add(steve);
		server.registerEvents(this, null);
		server.load(new File("target/classes"));
		for (String command : commands)
			server.dispatchCommand(steve, command);
	}

	@EventHandler
	public void claim(org.bukkit.event.block.BlockPlaceEvent event) {
		// Cancels placements in chunks past x 5, so the spot at x 100 pastes nothing.
		event.setCancelled(event.getBlock().getChunk().getX() > 5);
	}

	String placeFacing(float yaw, int x) throws Exception {
		World w = server.world;
		steve.location = new Location(w, 0, 64, 0, yaw);
		server.place(steve, w.getBlockAt(x, 64, 0));
		String pasted = "";
		for (int d = -2; d <= 2; d++)
			pasted += w.getType(x + d, 64, 0) + "@x" + d + " " + w.getType(x, 64, d) + "@z" + d + " ";
		// Drops every AIR entry with its tag; the placed spot is listed at both @x0 and @z0 yet no
		// expected string holds it, so it must end as air.
		return pasted.replaceAll("AIR\\S* ", "");
	}

	@Test
	public void refusesOtherNamesAndArguments() throws Exception {
		start(null, "InstantCannon nothere", "InstantCannon ../cannon1", "InstantCannon");
		String invalid = "§cNo such cannon.";
		assertEquals(asList(invalid, invalid, "/InstantCannon <name>"), steve.messages);
		assertEquals(AIR, steve.getItemInHand().getType());
	}

	@Test
	public void givesCannonThatPastesTurnedToFacing() throws Exception {
		start(null, "InstantCannon cannon1");
		assertEquals("TNT §8[ §eInstant Cannon §fcannon1 §8]",
				steve.getItemInHand().getType() + " " + steve.getItemInHand().getItemMeta().getDisplayName());
		// Yaw 180 pastes toward +x, 270 toward +z, 0 toward -x and 90 toward -z, and 45 expects
		// the same layout as 180.
		assertEquals("STONE@x1 TNT@x2 ", placeFacing(180, 0));
		assertEquals("STONE@z1 TNT@z2 ", placeFacing(270, 10));
		assertEquals("TNT@x-2 STONE@x-1 ", placeFacing(0, 20));
		assertEquals("TNT@z-2 STONE@z-1 ", placeFacing(90, 30));
		assertEquals("STONE@x1 TNT@x2 ", placeFacing(45, 40));
		assertEquals("", placeFacing(180, 100));
		assertEquals("§aCannon placed.", steve.messages.get(1));
	}

	@Test
	public void perCannonPermissionIsNeeded() throws Exception {
		start("Per-Cannon-Permissions: true\nNo-Permission: 'need {PERMISSION}'\nPlaced-Cannon: ok\n", "InstantCannon cannon1");
		// Without the node nothing is pasted and the placed block does not stay either.
		assertEquals("", placeFacing(180, 0));
		// The first reply, to the give command, is the cannon name, and {PERMISSION} is filled
		// with InstantCannon.cannon1.
		assertEquals(asList("cannon1", "need InstantCannon.cannon1", "ok"), steve.messages);
		steve.permissions.add("InstantCannon.cannon1");
		// The refused placement left this spot as air, so the same spot can be used again.
		assertEquals("STONE@x1 TNT@x2 ", placeFacing(180, 0));
	}

}
