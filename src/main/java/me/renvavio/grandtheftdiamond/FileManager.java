/*
 * Gathers the plug-in's three configurations behind one shared instance. The main configuration
 * comes from the plug-in's own getConfig, so it needs PluginObject.plugin to be set first. The
 * data and event configurations come from their setup singletons.
 */
package me.renvavio.grandtheftdiamond;

import me.RenvaVio.GT_Diamond.config.SetupDataFile;
import me.RenvaVio.GT_Diamond.config.SetupResultFile;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * The plug-in's files: config.yml, data.yml and eventConfig.yml.
 */
public class FileManager extends PluginObject {

	private static final FileManager instance = new FileManager();

	public static FileManager getInstance() {
		return instance;
	}

	public FileConfiguration getConfig() {
		return plugin.getConfig();
	}

	public FileConfiguration getData() {
		return SetupDataFile.getInstance().getData();
	}

	public FileConfiguration getEventConfig() {
		return SetupResultFile.getInstance().getEventConfig();
	}
}
