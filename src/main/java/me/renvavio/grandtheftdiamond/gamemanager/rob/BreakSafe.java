/*
 * Stops players from breaking registered safe blocks. Constructing it registers the listener. Only
 * blocks whose type name equals robbing.safe.block and whose location is a registered safe are
 * checked.
 */
package me.renvavio.grandtheftdiamond.gamemanager.rob;

import me.renvavio.grandtheftdiamond.FileManager;
import me.renvavio.grandtheftdiamond.PluginObject;
import me.renvavio.grandtheftdiamond.data.PluginData;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BreakSafe extends PluginObject implements Listener {
	
	public BreakSafe() {
		pluginManager.registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if (e.getBlock().getState().getType().name()
				.equals(FileManager.getInstance().getEventConfig().
						getString("robbing.safe.block"))) {
			if (PluginData.getInstance().isSafe(e.getBlock().getLocation())) {
				// Holders of gta.setup or gta.* may break the safe and only get safeRemoved;
				// everyone else is cancelled.
				if (p.hasPermission("gta.setup") || p.hasPermission("gta.*"))
				messenger.sendPluginMessage(p, "safeRemoved");
				else {
					e.setCancelled(true);
					messenger.sendPluginMessage(p, "noPermissonsBreak");
				}
			}
		}
	}
}
