package me.renvavio.grandtheftdiamond.data;

import me.renvavio.grandtheftdiamond.FileManager;
import me.renvavio.grandtheftdiamond.Team;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * What data.yml holds of players and safes. Player entries are keyed by the lower-case name.
 */
public class PluginData {

	private static final PluginData instance = new PluginData();

	public static PluginData getInstance() {
		return instance;
	}

	private static FileConfiguration data() {
		return FileManager.getInstance().getData();
	}

	private static String path(String name) {
		return "players." + name.toLowerCase() + ".";
	}

	/** Banned from all teams. */
	public boolean isBanned(String name) {
		return isBannedFrom(name, "all");
	}

	/** Banned from the team; unless onlyTeam, a ban from all teams counts too. */
	public boolean isBanned(String name, Team team, boolean onlyTeam) {
		return isBannedFrom(name, team.name().toLowerCase()) || (!onlyTeam && isBanned(name));
	}

	/** A ban without banTime is permanent; one whose banTime has passed no longer counts. */
	private boolean isBannedFrom(String name, String from) {
		return data().getStringList(path(name) + "banned").contains(from)
				&& (data().get(path(name) + "banTime") == null
						|| data().getLong(path(name) + "banTime") > System.currentTimeMillis());
	}

	/** Seconds until the ban ends, rounded up; 0 for a permanent or ended ban. */
	public int getBanTimeLeft(String name) {
		if (data().get(path(name) + "banTime") == null) {
			return 0;
		}
		long left = data().getLong(path(name) + "banTime") - System.currentTimeMillis();
		return left > 0 ? (int) ((left + 999) / 1000) : 0;
	}

	/** CIVILIAN while none is stored. */
	public Team getTeam(Player p) {
		Team team = Team.getTeamIgnoreCase(data().getString(path(p.getName()) + "team"));
		return team == null ? Team.CIVILIAN : team;
	}

	public void setTeam(Player p, Team team) {
		data().set(path(p.getName()) + "team", team.name().toLowerCase());
	}

	public boolean isPlayer(String name) {
		return data().isConfigurationSection("players." + name.toLowerCase());
	}

	public int getWantedLevel(OfflinePlayer p) {
		return data().getInt(path(p.getName()) + "wantedLevel");
	}

	public int getTotalWantedLevel(OfflinePlayer p) {
		return data().getInt(path(p.getName()) + "totalWantedLevel");
	}

	public int getDeathCount(OfflinePlayer p) {
		return data().getInt(path(p.getName()) + "deathCount");
	}

	/** Cops the player killed while in the team. */
	public int getKilledCops(OfflinePlayer p, Team team) {
		return getKills(p, team, "killedCops");
	}

	public int getKilledCivilians(OfflinePlayer p, Team team) {
		return getKills(p, team, "killedCivilians");
	}

	public int getKilledGangsters(OfflinePlayer p, Team team) {
		return getKills(p, team, "killedGangsters");
	}

	/** All kills, in every team. */
	public int getTotalKills(OfflinePlayer p) {
		int kills = 0;
		for (Team team : Team.values()) {
			kills += getKilledCops(p, team) + getKilledCivilians(p, team) + getKilledGangsters(p, team);
		}
		return kills;
	}

	private int getKills(OfflinePlayer p, Team team, String kind) {
		return data().getInt(path(p.getName()) + team.name().toLowerCase() + "." + kind);
	}

	/** Whether a safes entry lies at the block of the location. */
	public boolean isSafe(Location loc) {
		ConfigurationSection safes = data().getConfigurationSection("safes");
		if (safes == null) {
			return false;
		}
		for (String id : safes.getKeys(false)) {
			String safe = "safes." + id + ".";
			if (loc.getWorld().getName().equals(data().getString(safe + "world"))
					&& loc.getBlockX() == data().getInt(safe + "x")
					&& loc.getBlockY() == data().getInt(safe + "y")
					&& loc.getBlockZ() == data().getInt(safe + "z")) {
				return true;
			}
		}
		return false;
	}
}
