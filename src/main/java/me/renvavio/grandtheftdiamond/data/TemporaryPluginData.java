/*
 * Holds per-player state in memory for the running server, keyed by Player. GameManager fills the
 * ingame set and the saved inventory and armour on join, and reads them back on leave. The other
 * sets are marked through the same helper.
 */
package me.renvavio.grandtheftdiamond.data;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * What the plug-in keeps of each player while the server runs: not saved.
 */
public class TemporaryPluginData {

	private static final TemporaryPluginData instance = new TemporaryPluginData();

	/**
	 * Membership is the flag. A player is in a set exactly while marked true.
	 */
	private final Set<Player> ingame = new HashSet<>();
	private final Set<Player> canJoin = new HashSet<>();
	private final Set<Player> joining = new HashSet<>();
	/**
	 * Filled by GameManager.joinGame before it clears the inventory, and read by leaveGame to
	 * restore it. An entry stays until it is overwritten.
	 */
	private final Map<Player, ItemStack[]> oldInventory = new HashMap<>();
	private final Map<Player, ItemStack[]> oldArmor = new HashMap<>();

	public static TemporaryPluginData getInstance() {
		return instance;
	}

	public boolean isIngame(Player p) {
		return ingame.contains(p);
	}

	public void setIsIngame(Player p, boolean isIngame) {
		mark(ingame, p, isIngame);
	}

	public boolean canJoin(Player p) {
		return canJoin.contains(p);
	}

	public void setCanJoin(Player p, boolean canJoin) {
		mark(this.canJoin, p, canJoin);
	}

	public void setIsJoining(Player p, boolean isJoining) {
		mark(joining, p, isJoining);
	}

	public ItemStack[] getOldInventory(Player p) {
		return oldInventory.get(p);
	}

	public void setOldInventory(Player p, ItemStack[] contents) {
		oldInventory.put(p, contents);
	}

	public ItemStack[] getOldArmor(Player p) {
		return oldArmor.get(p);
	}

	public void setOldArmor(Player p, ItemStack[] armor) {
		oldArmor.put(p, armor);
	}

	/**
	 * Whether something waits for the player's confirmation. Nothing in the program queues one.
	 */
	public boolean needConfirm(Player p) {
		return false;
	}

	/**
	 * Adding twice or removing a player who is absent changes nothing, so the setters can be
	 * called repeatedly.
	 */
	private static void mark(Set<Player> players, Player p, boolean marked) {
		if (marked) {
			players.add(p);
		} else {
			players.remove(p);
		}
	}
}
