// Stand-in for a Minecraft server, which no package registry serves.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * Stand-in for a Minecraft entity: its kind, place and custom name.
 */
public class Entity {

	private final EntityType type;
	private final Location location;
	private String customName;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}
}
