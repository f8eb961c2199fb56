// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();
	private long tick;

	/**
	 * Returns nothing here, unlike Bukkit, which returns a task id.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period){
		long[] next = {tick + delay};
		tasks.add(() -> {
			if(next[0] == tick){
				next[0] += period;
				task.run();
			}
		});
	}

	public void tick(){
		tasks.forEach(Runnable::run);
		tick++;
	}
}
