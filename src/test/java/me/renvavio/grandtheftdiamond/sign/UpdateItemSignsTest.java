/*
 * Checks that an item sign listed under signs in data.yml gets its fourth line updated on ticks.
 * While the cooldown runs, the line shows the seconds left. Once cooldownTo has passed, it shows
 * "--" and hasCooldown is cleared in the data.
 */
package me.renvavio.grandtheftdiamond.sign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.renvavio.grandtheftdiamond.FileManager;
import me.renvavio.grandtheftdiamond.HostTest;

import org.junit.jupiter.api.Test;

class UpdateItemSignsTest extends HostTest {

	@Test
	void signsShowTheCooldownLeftThenItsEnd() throws Exception {
		int cooldownTo = (int) System.currentTimeMillis() + 20_000;
		start("signs:\n  item:\n    '1': {world: world, x: 5, y: 64, z: 5, hasCooldown: true, cooldownTo: " + cooldownTo + "}\n");
		run("place 5 64 5 SIGN_POST");
		// 99 ticks leave the sign unchanged, and the 100th tick brings the first update.
		tick(99);
		assertEquals("SIGN_POST |  |  |  | \n", run("look 5 64 5"));
		tick(1);
		String line = run("look 5 64 5");
		// The cooldown was set 20 s ahead. By the time of the update it reads 18 or 19 seconds,
		// depending on the time elapsed since.
		assertTrue(line.matches("SIGN_POST \\|  \\|  \\|  \\| §cCD: 1[89]\n"), line);

		// A cooldown end 1 ms in the past makes the next update show the ended state.
		FileManager.getInstance().getData().set("signs.item.1.cooldownTo", (int) System.currentTimeMillis() - 1);
		tick(200);
		assertEquals("SIGN_POST |  |  |  | §aCD: --\n", run("look 5 64 5"));
		assertFalse(FileManager.getInstance().getData().getBoolean("signs.item.1.hasCooldown"));
	}
}
