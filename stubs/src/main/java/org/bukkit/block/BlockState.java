// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit.block;

import org.bukkit.Material;

/**
 * Stand-in for the Bukkit API: a snapshot of a block.
 */
public class BlockState {

	protected final Block block;
	private final Material type;

	BlockState(Block block) {
		this.block = block;
		this.type = block.getType();
	}

	public Material getType() {
		return type;
	}

	public boolean update() {
		block.setType(type);
		return true;
	}
}
