// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit.entity;

/**
 * Stand-in for the Bukkit API: the kinds of entity the plug-in spawns.
 */
public enum EntityType {
	MINECART
}
