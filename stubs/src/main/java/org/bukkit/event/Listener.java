// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit.event;

/**
 * Stand-in for the Bukkit API: a class that holds event handler methods.
 */
public interface Listener {
}
