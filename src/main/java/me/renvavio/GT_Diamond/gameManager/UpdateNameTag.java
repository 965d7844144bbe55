/*
 * Holds the plugin and the data, message and result file singletons. updateNameTag has an empty
 * body, so the calls made after joining and leaving the arena change nothing.
 */
package me.RenvaVio.GT_Diamond.gameManager;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;
import me.RenvaVio.GT_Diamond.config.SetupDataFile;
import me.RenvaVio.GT_Diamond.config.SetupMessageFile;
import me.RenvaVio.GT_Diamond.config.SetupResultFile;

import org.bukkit.entity.Player;

public class UpdateNameTag {

	SetupDataFile data = SetupDataFile.getInstance();
	SetupMessageFile msgFile = SetupMessageFile.getInstance();
	SetupResultFile levelFile = SetupResultFile.getInstance();
	private GrandTheftDiamond plugin;
	
	public UpdateNameTag(GrandTheftDiamond plugin){
		this.plugin = plugin;
	}
	
	public void updateNameTag(Player p){
	}
}
