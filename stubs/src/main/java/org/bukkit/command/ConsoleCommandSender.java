// Stand-in for a Minecraft server, which no package registry serves.
package org.bukkit.command;

import org.bukkit.Bukkit;

/**
 * Stand-in for a Minecraft server's console: it holds every permission and prints what it is
 * sent.
 */
public class ConsoleCommandSender implements CommandSender {

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[console] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}
}
