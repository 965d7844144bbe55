/*
 * Checks breaking blocks at positions listed under safes in data.yml. A player without setup
 * rights is refused and the chest stays, while the op removes the safe. A chest at an unlisted
 * position, or a non-chest at a listed one, breaks normally.
 */
package me.renvavio.grandtheftdiamond.gamemanager.rob;

import static org.junit.jupiter.api.Assertions.assertEquals;

import me.renvavio.grandtheftdiamond.HostTest;

import org.junit.jupiter.api.Test;

class BreakSafeTest extends HostTest {

	@Test
	void onlySetupHoldersBreakAChestThatIsASafe() throws Exception {
		// Two safe entries. Only the first gets a chest. The second gets stone so that a listed
		// position without a chest can be tested.
		start("safes:\n  '1': {world: world, x: 10, y: 64, z: 10}\n  '2': {world: world, x: 20, y: 64, z: 20}\n");
		run("login alice", "login root op", "place 10 64 10 CHEST", "place 11 64 10 CHEST", "place 20 64 20 STONE");
		assertEquals("[alice] §6[GT-Diamond]§r §cYou may not break this safe.\nbreak cancelled\nCHEST\n",
				run("break alice 10 64 10", "look 10 64 10"));
		assertEquals("[root] §6[GT-Diamond]§r §aSafe removed.\nblock broken\nAIR\n",
				run("break root 10 64 10", "look 10 64 10"));
		// Position 11 has no safe entry, and position 20 holds stone, so both break with no
		// message.
		assertEquals("block broken\nAIR\nblock broken\n", run("break alice 11 64 10", "look 11 64 10", "break alice 20 64 20"));
	}
}
