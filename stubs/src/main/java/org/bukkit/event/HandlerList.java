// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit.event;

/**
 * Stand-in for the Bukkit API: the handler list each event type declares. The stand-in's
 * PluginManager keeps the registered handlers itself.
 */
public class HandlerList {
}
