/*
 * Keeps one shared handle on data.yml in the plugin's data folder. setup creates the file if
 * absent, loads it and sets its header. getData, saveData and reloadData then work on that loaded
 * copy, so setup must run before any of them.
 */
package me.RenvaVio.GT_Diamond.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class SetupDataFile {
	
	/**
	 * The instance is created eagerly when the class loads; its fields stay null until setup is
	 * called.
	 */
	static SetupDataFile instance = new SetupDataFile();
	Plugin plugin;
	FileConfiguration config;
	File cfile;
	
	FileConfiguration data;
	File dataFile;
	
	public static SetupDataFile getInstance() {
		return instance;
	}
	
	public void setup(Plugin plugin) {

		dataFile = new File(plugin.getDataFolder(), "data.yml");

		// If createNewFile throws, the exception is swallowed and loading still goes ahead on the
		// missing path.
		if (!dataFile.exists()) {
			try {
				dataFile.createNewFile();
				System.out.println("[GrandTheftDiamond] Create data.yml...");
			} catch (IOException e) {	}

		}
		data = YamlConfiguration.loadConfiguration(dataFile);
		// The header is only set in memory and reaches disk on the next saveData.
		getData().options().header("Plugindata - GrandTheftDiamond - Pluginversion: " + plugin.getDescription().getVersion() + " - DO NOT CHANGE DATA WHILE SERVER IS STARTED!\nWant to find a specific player? Use \"CTRL + F\" and type the name of him into the new field to find him in the big file!");
	}

	public FileConfiguration getData() {
		return data;
	}

	public void saveData() {
		try {
			data.save(dataFile);
		} catch (Exception e) {
			Bukkit.getServer().getLogger().severe("GrandTheftDiamond] Could not save data.yml!");
		}
	}
	
	public void reloadData() {
		// Replaces the loaded copy with the file's contents, dropping any unsaved changes.
		data = YamlConfiguration.loadConfiguration(dataFile);
	}
	
}
