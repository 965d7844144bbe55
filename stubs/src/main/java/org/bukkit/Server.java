// Stand-in for a Minecraft server, which no package registry serves.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in for a Minecraft server: one world named "world", the players logged in, the console,
 * and the one plug-in that plugin.yml on the class path names. What players and the console are
 * sent is printed.
 */
public class Server {

	private final PrintStream out;
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	private Map<String, String> permissionDefaults;

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Makes and enables the main class of plugin.yml, with its data in plugins/<name> under folder. */
	public void enablePlugin(File folder) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(
				getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.initialize(this, description, new File(folder, "plugins/" + description.getName()));
		permissionDefaults = description.getPermissionDefaults();
		print("[" + description.getName() + "] Enabling " + description.getName() + " v" + description.getVersion());
		plugin.onEnable();
	}

	public void disablePlugin() {
		print("[" + plugin.getDescription().getName() + "] Disabling " + plugin.getDescription().getName());
		plugin.onDisable();
	}

	public void print(String line) {
		out.println(line);
	}

	public Player login(String name, boolean op) {
		Player player = new Player(name, op, new Location(world, 0, 64, 0));
		players.put(name.toLowerCase(), player);
		return player;
	}

	/** The player online under that name, or null. */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player online = getPlayer(name);
		return online != null ? online : new OfflinePlayer(name);
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	/** plugin.yml's default for the permission; one it does not declare is for operators. */
	public boolean hasDefaultPermission(String permission, boolean op) {
		switch (permissionDefaults.getOrDefault(permission, "op")) {
			case "true":
				return true;
			case "op":
				return op;
			default:
				return false;
		}
	}

	/** A command line without its slash, handed to the plug-in where plugin.yml declares it. */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		if (plugin.getDescription().getCommands().containsKey(words[0])) {
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}
	}
}
