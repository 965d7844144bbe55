/*
 * A listener that registers itself with the plugin manager as soon as it is built and reads
 * Config.radarMap.use into a flag. It declares no event handlers.
 */
package me.RenvaVio.GT_Diamond.gameManager;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;

import org.bukkit.event.Listener;

public class RadarMap implements Listener {

	private GrandTheftDiamond plugin;
	
	private boolean useRadarMap;
	
	public RadarMap(GrandTheftDiamond plugin){
		this.plugin = plugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
		useRadarMap = this.plugin.getConfig().getBoolean("Config.radarMap.use");
	}
	
	boolean wasSet = false;
}
