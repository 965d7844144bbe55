// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit.command;

/**
 * Stand-in for the Bukkit API: whoever sends a command, a player or the console.
 */
public interface CommandSender {

	String getName();

	void sendMessage(String message);

	boolean hasPermission(String permission);
}
