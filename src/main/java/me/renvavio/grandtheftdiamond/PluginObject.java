package me.renvavio.grandtheftdiamond;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Base of the program's pieces: the plug-in and the services they share. The main class sets
 * them when it is enabled, before it creates any piece.
 */
public class PluginObject {

	protected static GrandTheftDiamond plugin;
	protected static Messenger messenger;
	protected static BukkitScheduler scheduler;
	protected static PluginManager pluginManager;
}
