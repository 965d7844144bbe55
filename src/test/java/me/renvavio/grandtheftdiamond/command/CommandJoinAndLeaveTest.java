/*
 * Drives /gta join and leave as typed by logged-in players on a test server. It checks the join
 * delay measured in ticks, the start kits and the cars given by group permissions, the restored
 * inventory, the team and time bans, and the refusals for unknown teams and the console.
 */
package me.renvavio.grandtheftdiamond.command;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.renvavio.grandtheftdiamond.FileManager;
import me.renvavio.grandtheftdiamond.HostTest;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CommandJoinAndLeaveTest extends HostTest {

	private static final String PREFIX = "§6[GT-Diamond]§r ";

	@Test
	void joinAfterTheDelayWithTheKitAndLeaveWithTheOldInventory() throws Exception {
		start(null);
		run("login alice");
		Player alice = host.getServer().getPlayer("alice");
		alice.getInventory().addItem(new ItemStack(Material.DIAMOND, 5));
		// A snapshot taken before joining. Leaving must give back exactly these contents.
		ItemStack[] before = alice.getInventory().getContents();

		// The default delay is 3 seconds. At 20 ticks a second that is 60 ticks, so 59 ticks print
		// nothing and the 60th completes the join.
		assertEquals("[alice] " + PREFIX + "§eDo not move! You join in 3 seconds.\n", run("as alice /gta join"));
		assertEquals("", tick(59));
		assertEquals("[alice] " + PREFIX + "§aYou joined the game.\n", tick(1));
		// Without a team, the player joins as a civilian and gets that start kit.
		assertEquals("3 x BREAD\n1 x IRON_SWORD \"Knife\"\n", run("inv alice"));
		// "j" and "l" are the aliases that onCommand routes to the same command.
		assertEquals("[alice] " + PREFIX + "§cYou are already in the game.\n", run("as alice /gta j"));

		assertEquals("[alice] " + PREFIX + "§aYou left the game.\n", run("as alice /gta leave"));
		assertArrayEquals(before, alice.getInventory().getContents());
		assertEquals("[alice] " + PREFIX + "§cYou are not in the game.\n", run("as alice /gta l"));
	}

	@Test
	void copsJoinAtOnceWithBypassOrNoDelayAndGroupKitsNeedTheirPermission() throws Exception {
		start(null);
		run("login bob", "perm bob gta.bypassJoinDelay", "login dave", "perm dave gta.bypassJoinDelay",
				"perm dave gta.group.driver");
		// Team names match in any case, so COP is accepted.
		assertEquals("[bob] " + PREFIX + "§aYou joined the game.\n", run("as bob /gta join COP"));
		assertEquals("1 x IRON_HOE \"§cPistol\"\n32 x FLINT \"Pistol ammo\"\n", run("inv bob"));
		// Bob has no driver group, so no car is spawned. Dave holds gta.group.driver, and his join
		// spawns a named minecart at his location.
		assertEquals("", run("entities"));
		run("as dave /gta join cop");
		assertEquals("MINECART \"Sportscar\" at world 0.0 64.0 0.0\n", run("entities"));

		// A delay of 0 joins at once even without the bypass permission.
		FileManager.getInstance().getConfig().set("joinTeleportDelay", 0);
		assertEquals("erin logged in\n[erin] " + PREFIX + "§aYou joined the game.\n", run("login erin", "as erin /gta join"));
	}

	@Test
	void bansRefuseTheirTeamUntilTheirTime() throws Exception {
		// Ends 100 s after now. Checked a moment later, about 99 990 ms remain, and rounding up
		// gives (99 990+999)/1000 = 100 seconds.
		long ahead = System.currentTimeMillis() + 100_000;
		start("players:\n"
				+ "  carol: {banned: [all]}\n"
				+ "  gina: {banned: [all], banTime: " + ahead + "}\n"
				+ "  erin: {banned: [all], banTime: 1000}\n"
				+ "  frank: {banned: [cop]}\n"
				+ "  dave: {banned: [cop], banTime: " + ahead + "}\n");
		run("login carol", "login gina", "login erin", "login frank", "login dave");
		assertEquals("[carol] " + PREFIX + "§cYou are banned from the game.\n", run("as carol /gta join"));
		assertEquals("[gina] " + PREFIX + "§cYou are banned from the game for 100 more seconds.\n", run("as gina /gta join"));
		// Erin's banTime of 1000 ms lies long in the past, so the ban no longer counts and the
		// join starts.
		assertTrue(run("as erin /gta join").contains("Do not move!"));
		assertEquals("[frank] " + PREFIX + "§cYou are banned from the team cop.\n", run("as frank /gta join cop"));
		assertEquals("[dave] " + PREFIX + "§cYou are banned from the team cop for 100 more seconds.\n", run("as dave /gta join cop"));
		// Dave's ban names only cop. civilian is neither banned nor "all", so joining as a
		// civilian goes ahead.
		assertTrue(run("as dave /gta join civilian").contains("Do not move!"));
	}

	@Test
	void unknownTeamsAndTheConsoleAreRefused() throws Exception {
		start(null);
		assertEquals("alice logged in\n[alice] " + PREFIX + "§cpirate is not a team.\n", run("login alice", "as alice /gta join pirate"));
		assertEquals("[console] " + PREFIX + "§cThe console cannot do this.\n", run("/gta join"));
	}
}
