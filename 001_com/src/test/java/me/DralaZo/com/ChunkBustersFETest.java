/*
 * JUnit tests that run the plugin inside the stub Server: start prepares a temporary plugins
 * folder, optionally writes config.yml, loads target/classes and dispatches each command as Steve.
 * The class is also a listener whose claim handler cancels placements in chunks past x 5, and
 * assertPlacingClearsChunk checks which blocks a buster placement turns to air.
 */
package me.DralaZo.com;

import static java.util.Arrays.asList;
import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ChunkBustersFETest implements Listener {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    Server server;
    Player steve = new Player("Steve", null), alex = new Player("Alex", null);

    void start(String config, String... commands) throws Exception {
        File data = folder.newFolder("plugins", "ChunkBustersFE");
        // With no config given, saveDefaultConfig copies the plugin's bundled config.yml instead.
        if (config != null) Files.write(new File(data, "config.yml").toPath(), config.getBytes());
        server = new Server(folder.getRoot());
        server.players.addAll(asList(steve, alex));
        // Registered before load, so the stub calls claim ahead of the plugin's own listener on
        // every placement.
        server.registerEvents(this, null);
        server.load(new File("target/classes"));
        for (String command : commands) server.dispatchCommand(steve, command);
    }

    @EventHandler
    public void claim(org.bukkit.event.block.BlockPlaceEvent event) {
        // Chunk x is block x shifted right by 4: x 100 is chunk 6 and cancelled, x 5 is chunk 0
        // and allowed.
        event.setCancelled(event.getBlock().getChunk().getX() > 5);
    }

    @Test
    public void givesBustersToOnlinePlayerOrTellsWhyNot() throws Exception {
        start(null, "chunkbuster 3 Alex", "chunkbuster 1 Nobody", "chunkbuster", "chunkbuster 1 a b");
        // The lambda sender stands for the console and drops its replies, so Steve's list holds
        // only replies to his own commands.
        server.dispatchCommand(message -> {}, "chunkbuster 2 Steve");
        assertEquals(asList(3, 2), asList(alex.getItemInHand().getAmount(), steve.getItemInHand().getAmount()));
        String syntax = "§c/chunkbuster <amount> [player]";
        // Successful gives send Steve nothing; the unknown player, the bare command and the
        // three-argument form each give one reply.
        assertEquals(asList("§cPlayer not found.", syntax, syntax), steve.messages);
    }

    @Test
    public void givesBustersThatClearTheChunk() throws Exception {
        start(null, "chunkbuster 2");
        ItemStack item = steve.getItemInHand();
        assertEquals("END_PORTAL_FRAME 2 §5§lChunk Buster [§7Right Click to Clear Chunk]", item.getType() + " "
                + item.getAmount() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
        alex.getInventory().addItem(new ItemStack(END_PORTAL_FRAME));
        server.place(alex, server.world.getBlockAt(0, 1, 0));
        assertEquals(END_PORTAL_FRAME, server.world.getType(0, 1, 0));
        assertPlacingClearsChunk();
    }

    @Test
    public void slowBreakClearsChunk() throws Exception {
        start("ItemName: Buster\nSlow-Break: true\nDelay: 0\n", "chunkbuster 1");
        assertPlacingClearsChunk();
    }

    void assertPlacingClearsChunk() throws Exception {
        World w = server.world;
        // Chunk 6 is claimed, so this placement is undone and must clear nothing, which the check
        // at x 101, y 1 confirms.
        server.place(steve, w.getBlockAt(100, 1, 0));
        server.place(steve, w.getBlockAt(5, 10, 5));
        // Polls up to 100 times at 50 ms, about five seconds, so a clearing that ends after place
        // returns is still seen.
        for (int wait = 0; wait < 100 && w.getType(15, 10, 15) != AIR; wait++) Thread.sleep(50);
        // Chunk 0 must be air from y 1 up to the placed y 10 at both corners checked, while y 0, y
        // 11, chunk x 1 and the claimed chunk keep stone.
        assertEquals(asList(AIR, AIR, STONE, STONE, STONE, STONE), asList(w.getType(0, 1, 0), w.getType(15, 10, 15),
                w.getType(0, 0, 0), w.getType(0, 11, 0), w.getType(16, 5, 0), w.getType(101, 1, 0)));
    }

}
