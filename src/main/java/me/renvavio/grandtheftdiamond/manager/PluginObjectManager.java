package me.renvavio.grandtheftdiamond.manager;

import me.renvavio.grandtheftdiamond.FileManager;
import me.renvavio.grandtheftdiamond.PluginObject;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * Spawns the plug-in's objects that are entities rather than items.
 */
public class PluginObjectManager extends PluginObject {

	private static final PluginObjectManager instance = new PluginObjectManager();

	public static PluginObjectManager getInstance() {
		return instance;
	}

	/** A car is a minecart named as objects.cars.<car>.name says. */
	public void spawnCar(Player p, Location loc, String car) {
		Entity minecart = loc.getWorld().spawnEntity(loc, EntityType.MINECART);
		minecart.setCustomName(FileManager.getInstance().getConfig().getString("objects.cars." + car + ".name"));
	}
}
