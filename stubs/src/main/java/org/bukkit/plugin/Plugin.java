// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

/**
 * Stand-in for the Bukkit API: a plug-in as the server sees it.
 */
public interface Plugin {

	File getDataFolder();

	PluginDescriptionFile getDescription();

	Server getServer();
}
