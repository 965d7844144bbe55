// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit;

/**
 * Stand-in for the Bukkit API: the block and item types that the plug-in and its shipped
 * configuration name, with their legacy numeric ids.
 */
public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), CHEST(54), SIGN_POST(63),
	WALL_SIGN(68), DIAMOND(264), IRON_SWORD(267), STONE_AXE(275), STICK(280), IRON_HOE(292),
	BREAD(297), CHAINMAIL_CHESTPLATE(303), FLINT(318), SIGN(323), MINECART(328), EGG(344),
	BLAZE_ROD(369);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/** Null where no type has that id. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
