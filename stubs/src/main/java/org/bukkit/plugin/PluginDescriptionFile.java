// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API: what plugin.yml says of a plug-in.
 */
public class PluginDescriptionFile {

	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in) {
		yaml = new Yaml().load(in);
	}

	public String getName() {
		return String.valueOf(yaml.get("name"));
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return String.valueOf(yaml.get("main"));
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getCommands() {
		return yaml.containsKey("commands") ? (Map<String, Object>) yaml.get("commands") : new LinkedHashMap<>();
	}

	/** Permission name to its default: true, false or op. */
	@SuppressWarnings("unchecked")
	public Map<String, String> getPermissionDefaults() {
		Map<String, String> defaults = new LinkedHashMap<>();
		if (yaml.get("permissions") instanceof Map) {
			((Map<String, Object>) yaml.get("permissions")).forEach((name, permission) -> defaults.put(name,
					String.valueOf(((Map<String, Object>) permission).getOrDefault("default", "op"))));
		}
		return defaults;
	}
}
