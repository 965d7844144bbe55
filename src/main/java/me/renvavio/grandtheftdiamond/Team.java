package me.renvavio.grandtheftdiamond;

/**
 * The teams a player can join.
 */
public enum Team {
	CIVILIAN, COP;

	public static boolean isTeamIgnoreCase(String name) {
		return getTeamIgnoreCase(name) != null;
	}

	/** The team of that name in any case, or null. */
	public static Team getTeamIgnoreCase(String name) {
		for (Team team : values()) {
			if (team.name().equalsIgnoreCase(name)) {
				return team;
			}
		}
		return null;
	}
}
