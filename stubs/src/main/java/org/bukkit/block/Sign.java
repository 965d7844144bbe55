// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit.block;

/**
 * Stand-in for the Bukkit API: a snapshot of a sign and its four lines.
 */
public class Sign extends BlockState {

	private final String[] lines;

	Sign(Block block) {
		super(block);
		lines = block.lines.clone();
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	@Override
	public boolean update() {
		super.update();
		System.arraycopy(lines, 0, block.lines, 0, lines.length);
		return true;
	}
}
