// Stand-in for the Bukkit API, which no package registry serves.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API: runs tasks on the server thread, counted in ticks.
 */
public class BukkitScheduler {

	private final List<long[]> times = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long currentTick;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	/** A period below one runs the task once. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		times.add(new long[] {currentTick + Math.max(delay, 1), period});
		tasks.add(task);
		return tasks.size();
	}

	/** One tick: runs each task that is due. */
	public void tick() {
		currentTick++;
		for (int i = 0; i < tasks.size(); i++) {
			long[] time = times.get(i);
			if (tasks.get(i) != null && time[0] == currentTick) {
				Runnable task = tasks.get(i);
				if (time[1] >= 1) {
					time[0] += time[1];
				} else {
					tasks.set(i, null);
				}
				task.run();
			}
		}
	}
}
