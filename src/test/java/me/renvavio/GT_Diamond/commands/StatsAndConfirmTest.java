/*
 * Checks /gta stats and /gta confirm against a test server started on a prepared data.yml. For
 * stats it compares the lines shown to the player themselves, to the console and to another
 * player. For confirm it checks each answer and then reads data.yml after a stop and a restart.
 */
package me.RenvaVio.GT_Diamond.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.renvavio.grandtheftdiamond.HostTest;

import org.junit.jupiter.api.Test;

class StatsAndConfirmTest extends HostTest {

	private static final String PREFIX = "§6[GT-Diamond]§r ";
	/**
	 * Kills are stored per team. Totals add both teams: civilians 4+1=5, cops 1+0=1, gangsters
	 * 2+0=2, and all kills 5+1+2=8, as the expected lines show.
	 */
	private static final String ALICE = "players:\n  alice:\n    wantedLevel: 2\n    totalWantedLevel: 7\n"
			+ "    deathCount: 3\n    cop: {killedCops: 1, killedCivilians: 4, killedGangsters: 2}\n"
			+ "    civilian: {killedCops: 0, killedCivilians: 1, killedGangsters: 0}\n";

	@Test
	void statsOfSelfAndOfOthersAddTheTeamsKills() throws Exception {
		start(ALICE);
		run("login alice", "login bob");
		// A player viewing their own stats gets short labels. Another viewer gets "of alice"
		// wording.
		assertEquals("[alice]  §e[]--- §6GrandTheftDiamond §e--- §6Stats: alice §e---[]\n"
				+ "[alice] §eWanted level: §62\n[alice] §eTotal wanted level: §67\n[alice] §eDeaths: §63\n"
				+ "[alice] §eKilled cops: §61\n[alice] §eKilled civilians: §65\n[alice] §eKilled gangsters: §62\n"
				+ "[alice] §eTotal kills: §68\n", run("as alice /gta stats"));
		String other = "§e[]--- §6GrandTheftDiamond §e--- §6Stats: alice §e---[]\n"
				+ "[console] §eWanted level of alice: §62\n[console] §eTotal wanted level of alice: §67\n"
				+ "[console] §eDeaths of alice: §63\n[console] §eCops killed by alice: §61\n"
				+ "[console] §eCivilians killed by alice: §65\n[console] §eGangsters killed by alice: §62\n"
				+ "[console] §eTotal kills of alice: §68\n";
		// "ALICE" finds alice because player entries are keyed by the lower-case name.
		assertEquals("[console]  " + other, run("/gta stats ALICE"));
		// Another player sees exactly the console's lines, only under their own name.
		assertEquals("[bob]  " + other.replace("[console]", "[bob]"), run("as bob /gta stats alice"));
	}

	@Test
	void statsAnswersUnknownPlayersTopTheConsoleAndWrongUsage() throws Exception {
		start(ALICE);
		String usage = "[console] " + PREFIX + "§e/gta stats <top|<player>>\n";
		assertEquals("[console] " + PREFIX + "§cPlayer not found.\n[console] " + PREFIX + "§cHas this player ever played?\n",
				run("/gta stats nobody"));
		assertEquals("[console] " + PREFIX + "§7Coming soon...\n", run("/gta stats top"));
		// From the console, bare "stats" has no own player to show, so it answers with the console
		// refusal plus the usage line.
		assertEquals("[console] " + PREFIX + "§cThe console cannot do this.\n" + usage, run("/gta stats"));
		assertEquals("[console] " + PREFIX + "§cWrong usage!\n" + usage, run("/gta stats a b"));
	}

	@Test
	void confirmStoresTheChoiceAndRefusesOtherOptions() throws Exception {
		// null starts without any data.yml. The choice below must create the entry.
		start(null);
		run("login Alice");
		assertEquals("[Alice] " + PREFIX + "§aConfirmations enabled.\n", run("as Alice /gta confirm enable"));
		assertEquals("[Alice] " + PREFIX + "§cThere is nothing to confirm.\n", run("as Alice /gta confirm"));
		assertEquals("[Alice] " + PREFIX + "§cWrong usage!\n[Alice] " + PREFIX + "§e/gta confirm [disable|enable]\n",
				run("as Alice /gta confirm maybe"));
		assertEquals("[console] " + PREFIX + "§cThe console cannot do this.\n", run("/gta confirm"));
		run("stop");
		// The player logged in as "Alice" but is stored under "alice". The flag reached the file
		// because stopping the server saves data.
		assertTrue(dataFile().contains("alice:\n    needConfirm: true"), dataFile());
		start(null);
		// Second start of the same folder. It reads the saved file, and disable overwrites the
		// flag.
		run("login alice", "as alice /gta confirm disable", "stop");
		assertTrue(dataFile().contains("alice:\n    needConfirm: false"), dataFile());
	}
}
