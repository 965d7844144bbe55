// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.ConfigurationSection;

/**
 * Stand-in for the Bukkit API: a configuration that is kept in a file.
 */
public abstract class FileConfiguration extends ConfigurationSection {

	protected String header;

	/** The options are kept on the configuration itself. */
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration header(String header) {
		this.header = header;
		return this;
	}

	public abstract void save(File file) throws IOException;
}
