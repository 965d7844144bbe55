/*
 * Keeps one shared handle on eventConfig.yml in the plugin's data folder, exposed through
 * getEventConfig. setup creates the file when absent, loads it, and sets a header about
 * configuring events such as robbing or jailing. saveResultConfig writes the loaded copy back and
 * logs an IOException as severe. reloadResultConfig replaces it from disk, so unsaved edits are
 * lost.
 */
package me.RenvaVio.GT_Diamond.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class SetupResultFile {
	
	/**
	 * Eagerly created; result and eventConfig stay null until setup runs.
	 */
	static SetupResultFile instance = new SetupResultFile();
	Plugin plugin;
	FileConfiguration config;
	File cfile;
	
	FileConfiguration result;
	File eventConfig;
	
	public static SetupResultFile getInstance() {
		return instance;
	}
	
	public void setup(Plugin plugin) {

		eventConfig = new File(plugin.getDataFolder(), "eventConfig.yml");

		if (!eventConfig.exists()) {
			try {
				eventConfig.createNewFile();
				System.out.println("[GrandTheftDiamond] Create eventConfig.yml...");
			} catch (IOException e) {	}

		}
		result = YamlConfiguration.loadConfiguration(eventConfig);
		// The header only takes effect on disk after saveResultConfig.
		getEventConfig().options().header("Event configuration file - GrandTheftDiamond - Pluginversion: " + plugin.getDescription().getVersion() + '\n'
				+ "You can configure events like rob or jailing here!"); // HEADER
	}

	public FileConfiguration getEventConfig() {
		return result;
	}

	public void saveResultConfig() {
		try {
			result.save(eventConfig);
		} catch (IOException e) {
			Bukkit.getServer().getLogger().severe("[GrandTheftDiamond] Could not save eventConfig.yml!");
		}
	}
	
	public void reloadResultConfig() {
		result = YamlConfiguration.loadConfiguration(eventConfig);
	}
	
}
