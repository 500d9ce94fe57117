// Stand-in for the Bukkit server, its plug-in manager and scheduler; main is its console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public World world = new World();
	private File folder;
	public List<Player> players = new ArrayList<>();
	private Map<String, Command> commands = new HashMap<>();
	private List<Listener> listeners = new ArrayList<>();

	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	public void load(File jarOrFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jarOrFolder.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put(("" + name).toLowerCase(), new Command("" + name));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	/**
	 * An unknown name gives a null command and a NullPointerException, where Bukkit returns false;
	 * no permission check or usage reply is made.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		Command command = getPluginCommand(words[0]);
		return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Handlers run in registration and getMethods order with EventPriority ignored, and the item
	 * in hand is not used up, unlike Bukkit.
	 */
	public void place(Player player, Block block) throws Exception {
		Material old = block.getType();
		block.setType(player.getItemInHand().getType());
		BlockPlaceEvent event = new BlockPlaceEvent(block, player);
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
		if (event.isCancelled()) block.setType(old);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Runs the task at once on the calling thread; Bukkit's scheduler runs it on the main thread
	 * at a later tick.
	 */
	public synchronized void runTask(JavaPlugin plugin, Runnable task) { task.run(); }
	public Command getPluginCommand(String name) { return commands.get(name.toLowerCase()); }
	public Server getPluginManager() { return this; }

	public static void main(String[] jars) throws Exception {
		Server server = new Server(new File("."));
		for (String jar : jars) server.load(new File(jar));
		Player steve = new Player("Steve", new Location(server.world, 0, 64, 0, 0));
		server.players.addAll(Arrays.asList(steve, new Player("Alex", steve.location)));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim(), words[] = line.split("\\s+");
			synchronized (server) {
				try {
					if (line.startsWith("/")) server.dispatchCommand(steve, line.substring(1));
					else if (words[0].equals("look")) steve.location = new Location(server.world, 0, 64, 0, Float.parseFloat(words[1]));
					else if (words[0].equals("perm")) steve.permissions.add(words[1]);
					else if (words[0].equals("inv")) {
						for (Player player : server.players) for (ItemStack item : player.getInventory().getContents())
							System.out.println(player.getName() + ": " + item.getType() + " x" + item.getAmount() + " "
									+ item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
					} else {
						Block block = server.world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
						if (words[0].equals("place")) server.place(steve, block);
						else System.out.println(block.getType());
					}
				} catch (Exception e) {
					System.out.println(e);
				}
			}
		}
	}
}
