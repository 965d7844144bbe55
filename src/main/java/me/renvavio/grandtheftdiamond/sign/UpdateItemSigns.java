/*
 * Builds a repeating cooldown display for item signs, started from the constructor only when the
 * config flag signs.updateCooldownSigns is true. Every 200 ticks, after a first delay of 100
 * ticks, the task walks the entries under signs.item in the shared data file, rebuilds each
 * flagged sign's location, writes the remaining seconds on the sign's fourth line, and clears
 * hasCooldown once the stored end time has passed.
 */
package me.renvavio.grandtheftdiamond.sign;

import me.renvavio.grandtheftdiamond.FileManager;
import me.renvavio.grandtheftdiamond.PluginObject;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;

public class UpdateItemSigns extends PluginObject{

	public UpdateItemSigns(){
		updateSigns();
	}

	void updateSigns(){
		if (FileManager.getInstance().getConfig().getBoolean("signs.updateCooldownSigns")){
			// The task runs on the main server thread, so it can edit block states directly.
			scheduler.scheduleSyncRepeatingTask(plugin, new Runnable() {

				@Override
				public void run(){
					if (FileManager.getInstance().getData().get("signs.item") != null){
						// getKeys(false) returns only the direct children, so each key is one
						// stored sign entry.
						for (String path : FileManager.getInstance().getData().getConfigurationSection("signs.item").getKeys(false)) {
							if (FileManager.getInstance().getData().getBoolean("signs.item." + path + ".hasCooldown")) {
								int posX = FileManager.getInstance().getData().getInt("signs.item." + path + ".x");
								int posY = FileManager.getInstance().getData().getInt("signs.item." + path + ".y");
								int posZ = FileManager.getInstance().getData().getInt("signs.item." + path + ".z");				
								String world = FileManager.getInstance().getData().getString("signs.item." + path + ".world");
								int cooldownTo = FileManager.getInstance().getData().getInt("signs.item." + path + ".cooldownTo");
								Location loc = new Location(Bukkit.getWorld(world), posX, posY, posZ);
								if (loc.getBlock() != null){
									Block b = loc.getBlock();
									// Entries whose block is no longer a sign are skipped and keep
									// their flag, so they are checked again on later runs.
									if (b.getState() instanceof Sign) {
										// The difference is compared, so it stays right where the int clock wraps.
										if (cooldownTo - (int) System.currentTimeMillis() > 0) {
											int cooldownLeft = cooldownTo - (int) System.currentTimeMillis();
											Sign s = (Sign) loc.getBlock().getState();
											if (cooldownLeft >= 1){
												// Integer division drops the fraction: 12500 ms left
												// shows as "CD: 12".
												s.setLine(3, "§cCD: " + (cooldownLeft / 1000));
											} else {
												s.setLine(3, "§aCD: --");
												FileManager.getInstance().getData().set("signs.item." + path + ".hasCooldown", false);
											}
											// Changes go to a state copy and reach the block only
											// after update().
											s.update();
										} else {
											Sign s = (Sign) loc.getBlock().getState();
											s.setLine(3, "§aCD: --");
											s.update();
											// Clearing the flag keeps this sign out of later runs;
											// the data is only changed in memory here.
											FileManager.getInstance().getData().set("signs.item." + path + ".hasCooldown", false);
										}
									}
								}
							}
						}
					}
				}
			}, 100L, 200L);
		}
	}
}
