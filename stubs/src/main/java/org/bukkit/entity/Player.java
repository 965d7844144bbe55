// Stand-in for a Minecraft server, which no package registry serves.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * Stand-in for a player on a Minecraft server: name, operator flag, granted permissions,
 * inventory and place. What the player is sent is printed.
 */
public class Player extends OfflinePlayer implements CommandSender {

	private final boolean op;
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final Location location;

	public Player(String name, boolean op, Location location) {
		super(name);
		this.op = op;
		this.location = location;
	}

	public boolean isOp() {
		return op;
	}

	/** Grants a permission, as a permissions plug-in would. */
	public void addPermission(String permission) {
		permissions.add(permission);
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission) || Bukkit.getServer().hasDefaultPermission(permission, op);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + getName() + "] " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The stand-in has no client to refresh. */
	public void updateInventory() {
	}

	public Location getLocation() {
		return location;
	}
}
