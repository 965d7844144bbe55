/*
 * Reads item materials from configuration, accepting either a numeric id or a Material enum name,
 * and returns null when the path is unset or names no material.
 */
package me.renvavio.grandtheftdiamond.manager;

import me.renvavio.grandtheftdiamond.FileManager;
import me.renvavio.grandtheftdiamond.PluginObject;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public class MaterialManager extends PluginObject {
	private MaterialManager() {
	}

	/** Null where getMaterialFromConfig finds no material. */
	public static ItemStack getItemFromConfig(String path) {
		Material type = getMaterialFromConfig(path);
		return type == null ? null : new ItemStack(type);
	}

	public static Material getMaterialFromConfig(FileConfiguration config, String path) {
		String typeString = config.getString(path);
		if (typeString == null) {
			return null;
		}
		Material type;
		try {
			// Numbers are tried first as ids; when parsing fails the text is matched as an enum
			// name, and an unknown name gives null instead of throwing.
			type = Material.getMaterial(Integer.parseInt(typeString));
		} catch (NumberFormatException ex) {
			try {
				type = Material.valueOf(typeString);
			} catch (IllegalArgumentException ex2) {
				return null;
			}
		}
		return type;
	}
	
	public static Material getMaterialFromConfig(String path) {
		return getMaterialFromConfig(FileManager.getInstance().getConfig(), path);
	}
	
}
