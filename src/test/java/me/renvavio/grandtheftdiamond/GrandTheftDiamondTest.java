/*
 * Checks that enabling the plug-in copies its default files, that unknown or empty /gta
 * subcommands get the usage answer, and that a join survives a stop into data.yml.
 */
package me.renvavio.grandtheftdiamond;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class GrandTheftDiamondTest extends HostTest {

	@Test
	void startCopiesTheFilesAnswersWrongUsageAndStopWritesData() throws Exception {
		start(null);
		for (String file : new String[] {"config.yml", "messages.yml", "eventConfig.yml"}) {
			assertTrue(new File(folder, "plugins/GrandTheftDiamond/" + file).isFile(), file);
		}
		String usage = "[alice] §6[GT-Diamond]§r §cWrong usage!\n[alice] §6[GT-Diamond]§r §e/gta <join|leave|stats|confirm>\n";
		// Bare "/gta" and an unknown word take the same default branch, so they print the same two
		// lines.
		assertEquals("alice logged in\n" + usage, run("login alice", "as alice /gta"));
		assertEquals(usage, run("as alice /gta fly"));
		// With the bypass permission the join happens at once. "stop" then writes the stored team
		// to data.yml.
		run("perm alice gta.bypassJoinDelay", "as alice /gta join cop", "stop");
		assertTrue(dataFile().contains("alice:\n    team: cop"), dataFile());
	}
}
