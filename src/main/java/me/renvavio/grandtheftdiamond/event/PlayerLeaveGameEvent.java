/*
 * A Bukkit event fired by GameManager.leaveGame before the player's inventory is restored. It
 * carries the player and the reason.
 */
package me.renvavio.grandtheftdiamond.event;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired when a player leaves the game.
 */
public class PlayerLeaveGameEvent extends Event {

	public enum LeaveReason {
		COMMAND
	}

	/**
	 * Shared by every instance. getHandlerList exposes it so Bukkit can register listeners.
	 */
	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final LeaveReason reason;

	public PlayerLeaveGameEvent(Player player, LeaveReason reason) {
		this.player = player;
		this.reason = reason;
	}

	public Player getPlayer() {
		return player;
	}

	public LeaveReason getReason() {
		return reason;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
