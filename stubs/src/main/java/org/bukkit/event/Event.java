// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit.event;

/**
 * Stand-in for the Bukkit API: something that happens on the server and is passed to the
 * listeners.
 */
public abstract class Event {

	public abstract HandlerList getHandlers();
}
