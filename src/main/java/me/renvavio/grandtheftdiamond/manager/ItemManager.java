package me.renvavio.grandtheftdiamond.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.renvavio.grandtheftdiamond.FileManager;
import me.renvavio.grandtheftdiamond.GrandTheftDiamond;
import me.renvavio.grandtheftdiamond.PluginObject;
import me.renvavio.grandtheftdiamond.data.PluginData;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Static helpers that map entries under "objects" in the config to item stacks, and map items back
 * to names by display name.
 */
public class ItemManager extends PluginObject{
	/**
	 * Adds an <code>HashMap</code> with key <code>String</code>
	 * objectNames and value <code>Integer</code> amounts to the
	 * <code>Player p</code>'s inventory.
	 * @param p
	 * @param items
	 */
	public static void addItems(Player p, HashMap<String, Integer> items) {
		// Every entry is added silently, with sendMessage false.
		for(String i : items.keySet()) {
			addObject(p, i, items.get(i), false);
		}
	}
	
	/**
	 * Get an kit from the config file as <code>HashMap</code>
	 * with key object-name and value amount.
	 * @param kitName
	 * @return The Kit as an <code>HashMap</code>
	 */
	public static HashMap<String, Integer> getKit(String kitName) {
		// Without an items list the kit is empty. Each entry is "name [amount]", lowercased. For
		// example "Pistol 3" gives pistol=3. The amount defaults to 1, also when unparsable. A
		// repeated name overwrites the earlier amount.
		HashMap<String, Integer> kit = new HashMap<>();
		if (FileManager.getInstance().getConfig().isList(
				"kits." + kitName.toLowerCase() + ".items")) {
			for (String localKit : FileManager.getInstance().
					getConfig().
					getStringList("kits." + kitName.toLowerCase() + ".items")) {
				String[] localKitSplit = localKit.toLowerCase().split(" ");
				String item = null;
				int newAmount = 1;
				if (localKitSplit.length >= 1) {
					if (isObject(localKitSplit[0])) {
						item = localKitSplit[0];
					} else {
						try {
							// The parse only checks that the token is a numeric item id. The id is
							// still stored as a string.
							Integer.parseInt(localKitSplit[0]);
							item = localKitSplit[0];
						} catch (NumberFormatException e) {
						}
					}
				}
				if (localKitSplit.length >= 2) {
					try {
						
						newAmount = Integer.parseInt(localKitSplit[1]);
					} catch (NumberFormatException e) {
						
					}
				}
				if (item != null) {
					kit.put(item, newAmount);
				}
			}
			return kit;
		}
		return kit;
	}
	
	/**
	 * Checks whether the item is a GTD object by its display name.
	 * @param object
	 * @return <code>true</code> if the item is a GTD object
	 */
	
	public static boolean isObject(ItemStack object) {
	    // Items without meta or without a display name are never objects.
	    if (object.hasItemMeta() == false) return false;
	    if (object.getItemMeta().hasDisplayName() == false) return false;
        final String displayName = object.getItemMeta().getDisplayName();
        for (String objectPath : FileManager.getInstance().getConfig().
                getConfigurationSection("objects").getKeys(false)) {
            // firearms and cars hold sub-entries rather than being objects themselves. Firearms
            // are matched in the second loop.
            if (objectPath.equals("firearms")) continue;
            if (objectPath.equals("cars")) continue;
            // Config names use & colour codes. They are converted to the § form the client
            // displays, so "&cPistol" compares as "§cPistol".
            if (FileManager.getInstance().getConfig().
                    getString("objects." + objectPath + ".name").
                    replaceAll("(?i)&([0-9a-fk-or])", "\u00A7$1").
                    equals(displayName)) {
                return true;
            }
        }
        for (String firearmPath : FileManager.getInstance().getConfig().
                getConfigurationSection("objects.firearms").getKeys(false)) {
            if (FileManager.getInstance().getConfig().
                    getString("objects.firearms." + firearmPath + ".name").
                    replaceAll("(?i)&([0-9a-fk-or])", "\u00A7$1").
                    equals(displayName)) {
                return true;
            }
        }
        return false;
	}
	/**
     * Get's the object name in lowercase from a GTD item.
     * @param object
     * @return Returns the GTD object name in lowercase or <code>null</code>
     * if the item isn't a GTD object or the item is an air Block.
     */
	
	public static String getObjectName(ItemStack object) {
	    // Returns the config key in lowercase, not the display name.
	    if (isObject(object)) {
	        String displayName = object.getItemMeta().getDisplayName();
	        for (String objectPath : FileManager.getInstance().getConfig().
	                getConfigurationSection("objects").getKeys(false)) {
	            // firearms and cars hold sub-entries rather than being objects themselves.
	            if (objectPath.equals("firearms")) continue;
	            if (objectPath.equals("cars")) continue;
	            if (displayName.equals(FileManager.getInstance().getConfig().
	                    getString("objects." + objectPath + ".name").
	                    replaceAll("(?i)&([0-9a-fk-or])", "\u00A7$1"))) {
	                return objectPath.toLowerCase();
	            }
	        }
	        for (String firearmPath : FileManager.getInstance().getConfig().
                    getConfigurationSection("objects.firearms").getKeys(false)) {
	            if (displayName.equals(FileManager.getInstance().getConfig().
	                    getString("objects.firearms." + firearmPath + ".name").
	                    replaceAll("(?i)&([0-9a-fk-or])", "\u00A7$1"))) {
	                if (firearmPath.equals("firearms")) continue;
	                return firearmPath.toLowerCase();
	            }
	        }
	    }
	    return null;
	}
	/**
	 * Gets the jetpack control item
	 * @return The jetpack control item
	 */
	public static ItemStack getJetpackControl() {
		// Material.valueOf throws IllegalArgumentException when the configured name is not a
		// Material constant.
		ItemStack control = new ItemStack(Material.valueOf
				(FileManager.getInstance().getConfig().
						getString("objects.jetpack.jetpackControl.item")));
		ItemMeta controleMeta = control.getItemMeta();
		controleMeta.setDisplayName(
				FileManager.getInstance().getConfig().
				getString("objects.jetpack.jetpackControl.name"));
		control.setItemMeta(controleMeta);
		return control;
	}
	
	/**
	 * Returns the ammo for the firearm with the amount of amount
	 * @param firearm
	 * @param amount
	 * @return Ammo <code>ItemStack</code>
	 */
	public static ItemStack getAmmo(String firearm, int amount) {
		// Names that are not firearms yield an AIR stack, not null.
		if (ItemManager.isFirearm(firearm)) {
			FileConfiguration config = FileManager.getInstance().getConfig();
			// The ammo item is read as a numeric item id.
			ItemStack ammo = new ItemStack(
					config.getInt("objects.firearms." + firearm + ".ammo.item"), amount);
			ItemMeta ammoMeta = ammo.getItemMeta();
			ammoMeta.setDisplayName(
					config.getString("objects.firearms." + firearm + ".ammo.name")
					);
			ammo.setItemMeta(ammoMeta);
			return ammo;
		}
		return new ItemStack(Material.AIR);
	}
	
	/**
	 * Add an <code>String</code> object to the Inventory of <code>Player p</code>
	 * @param p
	 * @param object
	 * @param amount
	 */
	public static void addObject(Player p, String object, int amount, boolean sendMessage) {
		// Cars spawn at the player's location instead of entering the inventory. Non-objects are
		// tried as numeric item ids and silently ignored if not numeric.
		if (isObject(object)) {
			if (!ItemManager.isCar(object)) {
				p.getInventory().addItem(getObject(object, amount));
				// Any name containing "jetpack" also gives one control item, unless an equal stack
				// is already in the inventory.
				if (object.toLowerCase().contains("jetpack")) {
					ItemStack controle = ItemManager.getJetpackControl();
					if (!p.getInventory().contains(controle)) {
						p.getInventory().addItem(controle);
					}
				}
				p.updateInventory();
				if (sendMessage) {
					if (ItemManager.isAmmo(object)) {
						messenger.sendPluginMessage(p, "ammoAdded", new String[] {"%object%"}, 
								new String[] {object.substring(5)});
					} else {
						messenger.sendPluginMessage(p, "objectAdded", new String[] {"%object%"},
								new String[] {object});
					}
				}
			} else {
				// Drops the four-character prefix before the car key, where the key has one.
				if (!FileManager.getInstance().getConfig().isConfigurationSection("objects.cars." + object)) {
					object = object.substring(4);
				}
				PluginObjectManager.getInstance().spawnCar(p, p.getLocation(), object);
				if (sendMessage) {
					messenger.sendPluginMessage(p, "carSpawned", new String[] {"%car%"}, 
							new String[] {object});
				}
			}
		} else {
			try {
				p.getInventory().addItem(new ItemStack(Integer.parseInt(object), amount));
				p.updateInventory();
			} catch (NumberFormatException e) {
			}
		}
	}
	/**
	 * Gets an <code>ItemStack</code> from object and amount
	 * @param name
	 * @param amount
	 * @return <code>ItemStack</code> or <code>null</code> if the <code>name</code>
	 * isn't an object or ammo.
	 */
	public static ItemStack getObject(String name, int amount) {
		// The name is lowercased and stripped of colour codes before every lookup.
		name = name.toLowerCase();
		name = filter(name);
		if (ItemManager.isObject(name)) {
			ItemStack newObject = new ItemStack(Material.AIR);
			String newName = "";
			Material material = Material.AIR;
			// An amount of -1 means the default: 64 for ammo and 1 for everything else.
			if (amount == -1) {
				if (name.startsWith("ammo:")) {
					amount = 64;
				} else {
					amount = 1;
				}
			}
			// "firearms" is excluded because it is the container section, not an object.
			if (FileManager.getInstance().getConfig().
					isConfigurationSection("objects." + name) && !name.equals("firearms")) {
				newName = FileManager.getInstance().getConfig().
							getString("objects." + name + ".name").
							replaceAll("(?i)&([0-9a-fk-or])", "\u00A7$1");
				// jetpack and grenade have fixed materials. Other objects read their material from
				// the config.
				if (name.equals("jetpack")) {
					material = Material.CHAINMAIL_CHESTPLATE;
				} else if (name.equals("grenade")) {
					material = Material.EGG;
				} else {
					material = Material.valueOf(
						FileManager.getInstance().getConfig().
							getString("objects." + name + ".item")
						);
				}
			} else if (FileManager.getInstance().getConfig().
					isConfigurationSection("objects.firearms." + name)) {
				newName = FileManager.getInstance().getConfig().
						getString("objects.firearms." + name + ".name").
						replaceAll("(?i)&([0-9a-fk-or])", "\u00A7$1");
				material = Material.valueOf(
						FileManager.getInstance().getConfig().
							getString("objects.firearms." + name + ".item")
						);
			} else if (name.startsWith("ammo:")) {
				if (name.length() >= 6) {
					if (isFirearm(name.substring(5))) {
						return ItemManager.getAmmo(name.substring(5), amount);
					}
				}
			}
			// If nothing matched, the material stays AIR and an AIR stack is returned. An empty
			// name leaves the display name unset.
			if (material != Material.AIR) {
				newObject = new ItemStack(material, amount);
				if (!newName.equals("")) {
					ItemMeta objectMeta = newObject.getItemMeta();
					objectMeta.setDisplayName(newName);
					newObject.setItemMeta(objectMeta);
				}
			}
			return newObject;
		} else {
			if (name.contains("ammo:")) {
				if (name.length() >= 6) {
					String firearm = name.substring(5, name.length());
					if (isFirearm(firearm)) {
						return ItemManager.getAmmo(firearm, amount);
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the first result of the object name on the string.
	 * If the object-name isn't valid it will search for a matching name. If
	 * there is just one result it will return this. If there are more than 1
	 * result it will search the shortest.
	 * @param name
	 * @return Objectname or <code>null</code> on not a single result.
	 */
	public static String getObjectName(String name) 
	{
		// Substring search over all known names. A single match is returned directly. Otherwise
		// the shortest match wins, with the first in list order on ties, so "gun" over "gun" and
		// "shotgun" gives "gun". No match returns null.
		name = filter(name.toLowerCase());
		int maxLength = 0;
		List<String> objects = new ArrayList<String>();
		for (String object : ItemManager.getObjects()) {
			if (object.contains(name)) {
				objects.add(object);
				if (maxLength < object.length()) {
					maxLength = object.length();
				}
			}
		}
		if (objects.size() == 1) {
			return objects.get(0);
		}
		for (int i = 0; i <= maxLength; i++) {
			for (String localObject : objects) {
				if (localObject.length() == i) {
					return localObject;
				}
			}
		}
		return null;
	}
	
	/**
	 * Get the <code>String</code> list with StartKits for the
	 * team of the given player
	 * @param p
	 * @return A <code>String List</code>
	 */
	public static List<String> getStartKits(Player p) {
		// Entries are "kit" or "kit permission:group". The second form needs the permission
		// "group.<group>". A two-token entry without that prefix is skipped.
		List<String> kits = new ArrayList<String>();
		for (String kit : FileManager.getInstance().getConfig().getStringList(
				"startkits." + PluginData.getInstance().getTeam(p).name().toLowerCase()
				)) 
		{
			kit = kit.toLowerCase();
			if (kit.contains(" ")) {
				String[] kitSplit = kit.split(" ");
				if (kitSplit[1].startsWith("permission:")) {
					// 11 is the length of "permission:".
					String groupPermission = kitSplit[1].substring(11);
					if (GrandTheftDiamond.checkPermission(p, "group." + groupPermission)) {
						kits.add(kitSplit[0]);
					}
				}
			} else {
				kits.add(kit);
			}
		}
		return kits;
	}
	
	/**
	 * Get the Config name of an firearm item
	 * @param item firearm item
	 * @return firearm config name or null
	 */
	public static String getFirearmConfigName(ItemStack item) {
		// Both the material name and the colour-converted display name must match the config.
		String material = item.getType().name();
		for (String path : FileManager.getInstance().getConfig().
				getConfigurationSection("objects.firearms").getKeys(false)) {
			if (material.equals(FileManager.getInstance().getConfig().
					getString("objects.firearms.".concat(path).
							concat(".item")))) {
				if (item.hasItemMeta()) {
					if (item.getItemMeta().hasDisplayName()) {
						if (item.getItemMeta().getDisplayName().equals(FileManager.getInstance().getConfig().
								getString("objects.firearms.".concat(path).concat(".name")).
								replaceAll("(?i)&([0-9a-fk-or])", "\u00A7$1"))) {
							return path.toLowerCase();
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Strips colour codes 0-9, a-f and r in both & and § form. Format codes k-o are kept. Null in
	 * gives null out.
	 */
	public static String filter(String object) {
		if (object != null) {
			return object.replaceAll("(?i)&([a-fr0-9])", "").replaceAll("(?i)\u00A7([a-fr0-9])", "");
		} else {
			return null;
		}
	}
	
	public static boolean isObject(String object) {
		object = ItemManager.filter(object).toLowerCase();
		if (object != null) {
			if (object.length() != 0) {
				// Order of checks: direct object sections and ammo names first, then cars, then
				// firearms.
				if (FileManager.getInstance().getConfig().
						isConfigurationSection("objects." + object) || ItemManager.isAmmo(object)) {
					return true;
				} else if (ItemManager.isCar(object)) {
					return true;
				} else if (ItemManager.isFirearm(object)) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	public static boolean isFirearm(String firearm) {
		if (FileManager.getInstance().getConfig().
				isConfigurationSection("objects.firearms." + firearm))
			return true;
		else
			return false;
	}
	
	public static boolean isAmmo(String object) {
		// Ammo names are a five-character prefix followed by a firearm key. The minimum length of
		// 6 ensures at least one key character.
		if (object.length() >= 6) {
			if (ItemManager.isFirearm(object.substring(5))) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean isCar(String car) {
		// Cars match with or without the four-character prefix.
		if (car.length() >= 5) {
			if (FileManager.getInstance().getConfig().
					isConfigurationSection("objects.cars." + car.substring(4))) {
				return true;
			}
		}
		if (FileManager.getInstance().getConfig().
				isConfigurationSection("objects.cars." + car)) {
			return true;
		}
		return false;
	}
	
	public static List<String> getObjects() {
		List<String> objects = new ArrayList<String>();
		for (String object : FileManager.getInstance().getConfig().
				getConfigurationSection("objects").getKeys(false)) {
			object = object.toLowerCase();
			// "firearms" is the container section, so it is not listed as an object.
			if (!object.equals("firearms")) {
				objects.add(object);
			}
		}
		for (String object : FileManager.getInstance().getConfig().
				getConfigurationSection("objects.firearms").getKeys(false)) {
			if (FileManager.getInstance().getConfig().
					isConfigurationSection("objects.firearms." + object)) {
				objects.add(object.toLowerCase());
			}
		}
		return objects;
	}
	
}
