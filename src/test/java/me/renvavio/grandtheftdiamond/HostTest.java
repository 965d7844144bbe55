package me.renvavio.grandtheftdiamond;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/**
 * Starts the stand-in server with the plug-in in a new folder and keeps what it prints.
 */
public abstract class HostTest {

	@TempDir
	protected File folder;
	protected Host host;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** Starts with that data.yml, or none where null. */
	protected void start(String dataYml) throws Exception {
		if (dataYml != null) {
			File data = new File(folder, "plugins/GrandTheftDiamond/data.yml");
			data.getParentFile().mkdirs();
			Files.writeString(data.toPath(), dataYml);
		}
		host = new Host(folder, new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	/** Carries out the lines and returns what they printed. */
	protected String run(String... lines) {
		out.reset();
		for (String line : lines) {
			host.handle(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	protected String tick(int ticks) {
		out.reset();
		host.tick(ticks);
		return out.toString(StandardCharsets.UTF_8);
	}

	protected String dataFile() throws Exception {
		return Files.readString(new File(folder, "plugins/GrandTheftDiamond/data.yml").toPath());
	}
}
