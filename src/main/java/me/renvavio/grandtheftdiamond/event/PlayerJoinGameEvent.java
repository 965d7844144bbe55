/*
 * A Bukkit event fired by GameManager.joinGame before the player's team, inventory and in-game
 * flag change. It carries the player, the chosen team and why they joined.
 */
package me.renvavio.grandtheftdiamond.event;

import me.renvavio.grandtheftdiamond.Team;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired when a player joins the game.
 */
public class PlayerJoinGameEvent extends Event {

	/**
	 * COMMAND is the only reason defined.
	 */
	public enum JoinReason {
		COMMAND
	}

	/**
	 * Bukkit looks up listeners through the static getHandlerList. getHandlers must return this
	 * same shared list.
	 */
	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final Team team;
	private final JoinReason reason;

	public PlayerJoinGameEvent(Player player, Team team, JoinReason reason) {
		this.player = player;
		this.team = team;
		this.reason = reason;
	}

	public Player getPlayer() {
		return player;
	}

	public Team getTeam() {
		return team;
	}

	public JoinReason getReason() {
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
