// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/**
 * Stand-in for the Bukkit API: a player's 36 slots and 4 armour slots. Stacks hold up to 64.
 */
public class PlayerInventory {

	private ItemStack[] contents = new ItemStack[36];
	private ItemStack[] armor = new ItemStack[4];

	/** Fills similar stacks first, then empty slots; what does not fit comes back by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null || items[i].getType() == null || items[i].getType() == Material.AIR) {
				continue;
			}
			int left = items[i].getAmount();
			for (ItemStack slot : contents) {
				if (left > 0 && items[i].isSimilar(slot) && slot.getAmount() < 64) {
					int moved = Math.min(left, 64 - slot.getAmount());
					slot.setAmount(slot.getAmount() + moved);
					left -= moved;
				}
			}
			for (int s = 0; s < contents.length && left > 0; s++) {
				if (contents[s] == null) {
					contents[s] = items[i].clone();
					contents[s].setAmount(Math.min(left, 64));
					left -= contents[s].getAmount();
				}
			}
			if (left > 0) {
				ItemStack rest = items[i].clone();
				rest.setAmount(left);
				leftover.put(i, rest);
			}
		}
		return leftover;
	}

	public boolean contains(ItemStack item) {
		for (ItemStack slot : contents) {
			if (item != null && item.equals(slot)) {
				return true;
			}
		}
		return false;
	}

	/** Whether a stack of the legacy numeric id is held. */
	public boolean contains(int materialId) {
		for (ItemStack slot : contents) {
			if (slot != null && slot.getType() != null && slot.getType().getId() == materialId) {
				return true;
			}
		}
		return false;
	}

	/** Empties the 36 slots; armour stays. */
	public void clear() {
		contents = new ItemStack[36];
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void setContents(ItemStack[] items) {
		contents = new ItemStack[36];
		System.arraycopy(items, 0, contents, 0, Math.min(items.length, 36));
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setArmorContents(ItemStack[] items) {
		armor = new ItemStack[4];
		System.arraycopy(items, 0, armor, 0, Math.min(items.length, 4));
	}
}
