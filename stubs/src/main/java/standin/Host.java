// Stand-in for a Minecraft server, which no package registry serves.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for a Minecraft server's console: starts the server with the plug-in, ticks 20 times a
 * second and carries out typed lines:
 * login NAME [op], perm NAME PERMISSION, as NAME /COMMAND, /COMMAND (the console's),
 * place X Y Z MATERIAL, look X Y Z, break NAME X Y Z, inv NAME, entities, stop.
 */
public class Host {

	private final Server server;

	public Host(File folder, PrintStream out) throws ReflectiveOperationException {
		server = new Server(out);
		server.enablePlugin(folder);
	}

	public Server getServer() {
		return server;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.getScheduler().tick();
		}
	}

	/** Carries out one line; false once it was stop. */
	public boolean handle(String line) {
		String[] w = line.trim().split("\\s+");
		switch (w[0]) {
			case "":
				break;
			case "login":
				server.login(w[1], w.length > 2 && w[2].equals("op"));
				server.print(w[1] + " logged in");
				break;
			case "perm":
				player(w[1]).addPermission(w[2]);
				break;
			case "as":
				server.dispatchCommand(player(w[1]), line.substring(line.indexOf('/') + 1));
				break;
			case "place":
				block(w, 1).setType(Material.valueOf(w[4].toUpperCase()));
				break;
			case "look":
				Block block = block(w, 1);
				StringBuilder text = new StringBuilder(block.getType().name());
				if (block.getState() instanceof Sign) {
					for (int i = 0; i < 4; i++) {
						text.append(" | ").append(((Sign) block.getState()).getLine(i));
					}
				}
				server.print(text.toString());
				break;
			case "break":
				BlockBreakEvent event = new BlockBreakEvent(block(w, 2), player(w[1]));
				server.getPluginManager().callEvent(event);
				if (!event.isCancelled()) {
					// Only sets the block to air, whereas a real server breaking the block would
					// also drop its items for a survival-mode player; nothing here drops anything.
					event.getBlock().setType(Material.AIR);
				}
				server.print(event.isCancelled() ? "break cancelled" : "block broken");
				break;
			case "inv":
				for (ItemStack item : player(w[1]).getInventory().getContents()) {
					if (item != null) {
						server.print(item.toString());
					}
				}
				break;
			case "entities":
				for (Entity entity : server.getWorld("world").getEntities()) {
					server.print(entity.getType() + " \"" + entity.getCustomName() + "\" at " + entity.getLocation());
				}
				break;
			case "stop":
				// Only the plug-in is disabled, whereas a real server stopping also saves its
				// worlds and disconnects its players.
				server.disablePlugin();
				return false;
			default:
				// Console commands here need a leading slash and any other line is reported as
				// unknown, whereas a real server console takes commands typed without the slash.
				if (w[0].startsWith("/")) {
					server.dispatchCommand(server.getConsoleSender(), line.trim().substring(1));
				} else {
					server.print("Unknown line: " + line);
				}
		}
		return true;
	}

	private Player player(String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException("No player " + name + " is logged in");
		}
		return player;
	}

	private Block block(String[] words, int from) {
		return new Location(server.getWorld("world"), Integer.parseInt(words[from]),
				Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2])).getBlock();
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(new File("."), System.out);
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					lines.add(line);
				}
			} catch (IOException e) {
				System.out.println("Input failed: " + e.getMessage());
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		System.out.println("Ready: login, perm, as, /command, place, look, break, inv, entities, stop");
		long next = System.nanoTime();
		while (true) {
			String line = lines.poll(Math.max(0, next - System.nanoTime()), TimeUnit.NANOSECONDS);
			if (line == null) {
				host.tick(1);
				next += 50_000_000L;
				continue;
			}
			try {
				if (!host.handle(line)) {
					return;
				}
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
	}
}
