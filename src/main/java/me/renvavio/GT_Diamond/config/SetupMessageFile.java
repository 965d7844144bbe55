/*
 * Keeps one shared handle on messages.yml in the plugin's data folder. setup creates the file if
 * missing, loads it and writes a header explaining the %player%, %playerDisplay% and %playerChat%
 * placeholders. Callers such as the command classes read templates through getMessage, so setup
 * has to run before they are built. saveMessages writes the loaded copy back, and reloadMessages
 * rereads the file.
 */
package me.RenvaVio.GT_Diamond.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class SetupMessageFile {
	
	/**
	 * A single eager instance is shared by every getInstance caller.
	 */
	static SetupMessageFile instance = new SetupMessageFile();
	Plugin plugin;
	FileConfiguration config;
	File cfile;
	
	FileConfiguration message;
	File messageFile;
	
	public static SetupMessageFile getInstance() {
		return instance;
	}
	
	public void setup(Plugin plugin) {

		messageFile = new File(plugin.getDataFolder(), "messages.yml");

		if (!messageFile.exists()) {
			try {
				messageFile.createNewFile();
				System.out.println("[GrandTheftDiamond] Create messages.yml...");
			} catch (IOException e) {
				System.out.println("[GrandTheftDiamond] Could not create messages.yml!");
			}

		}
		message = YamlConfiguration.loadConfiguration(messageFile);
		// The header text is part of the in-memory configuration and is written out by
		// saveMessages.
		getMessage().options().header("Message configuration file - GrandTheftDiamond - Pluginversion: " + plugin.getDescription().getVersion()
				+"\n" + "%player% -> player name" +"\n" + "%playerDisplay% -> display name of the player" +"\n" + "%playerChat% -> name with chat prefix/suffix" + "\n" 
				+ "%playerDisplay% and %playerChat% can be used everywhere you can use %player%"); // HEADER
	}

	public FileConfiguration getMessage() {
		return message;
	}

	public void saveMessages() {
		try {
			message.save(messageFile);
		} catch (IOException e) {
			Bukkit.getServer().getLogger().severe("[GrandTheftDiamond] Could not save messages.yml!");
		}
	}
	
	public void reloadMessages() {
		// Objects that already copied strings out of the old configuration keep the old values.
		message = YamlConfiguration.loadConfiguration(messageFile);
	}
	
}
