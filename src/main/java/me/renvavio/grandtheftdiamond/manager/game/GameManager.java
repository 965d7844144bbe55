/*
 * Moves a player into and out of the game. Joining stores the team in data.yml, saves and then
 * empties the inventory and armour, marks the player in game and hands out each start kit. Leaving
 * restores the saved inventory and armour and clears the mark. Both methods use the statics from
 * PluginObject, so the plug-in must be enabled first.
 */
package me.renvavio.grandtheftdiamond.manager.game;

import me.renvavio.grandtheftdiamond.PluginObject;
import me.renvavio.grandtheftdiamond.Team;
import me.renvavio.grandtheftdiamond.data.PluginData;
import me.renvavio.grandtheftdiamond.data.TemporaryPluginData;
import me.renvavio.grandtheftdiamond.event.PlayerJoinGameEvent;
import me.renvavio.grandtheftdiamond.event.PlayerLeaveGameEvent;
import me.renvavio.grandtheftdiamond.manager.ItemManager;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Puts players into the game and takes them out again.
 */
public class GameManager extends PluginObject {

	private static final GameManager instance = new GameManager();

	public static GameManager getInstance() {
		return instance;
	}

	/**
	 * Does nothing for a player already in the game. The inventory and armour are saved before
	 * they are cleared, so leaving gives them back.
	 */
	public void joinGame(Player p, Team team, PlayerJoinGameEvent.JoinReason reason) {
		TemporaryPluginData tmpData = TemporaryPluginData.getInstance();
		if (tmpData.isIngame(p)) {
			return;
		}
		// Fired before anything changes, so listeners still see the player's state from before
		// joining.
		pluginManager.callEvent(new PlayerJoinGameEvent(p, team, reason));
		PluginData.getInstance().setTeam(p, team);
		// Both saves must come before the clear on the next lines, or the empty inventory would be
		// what leaving restores.
		tmpData.setOldInventory(p, p.getInventory().getContents());
		tmpData.setOldArmor(p, p.getInventory().getArmorContents());
		p.getInventory().clear();
		// A four-slot empty array empties each armour slot.
		p.getInventory().setArmorContents(new ItemStack[4]);
		tmpData.setIsIngame(p, true);
		// Each start-kit name is turned into a map of object names to amounts and added. In the
		// tests, a cop gets a pistol and 32 pistol ammo.
		for (String kit : ItemManager.getStartKits(p)) {
			ItemManager.addItems(p, ItemManager.getKit(kit));
		}
		// Sends the changed inventory to the player's client.
		p.updateInventory();
		messenger.sendPluginMessage(p, "joinGame");
	}

	public void leaveGame(Player p, PlayerLeaveGameEvent.LeaveReason reason) {
		TemporaryPluginData tmpData = TemporaryPluginData.getInstance();
		pluginManager.callEvent(new PlayerLeaveGameEvent(p, reason));
		p.getInventory().clear();
		// The inventory is cleared first so that none of the game's items stay alongside the
		// restored contents.
		p.getInventory().setContents(tmpData.getOldInventory(p));
		p.getInventory().setArmorContents(tmpData.getOldArmor(p));
		tmpData.setIsIngame(p, false);
		p.updateInventory();
		messenger.sendPluginMessage(p, "leftGame");
	}
}
