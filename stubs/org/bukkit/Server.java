// Stand-in for the Bukkit API: the server, with its worlds and scheduler.
package org.bukkit;

import java.util.List;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final List<World> worlds = List.of(new World(), new World());
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public List<World> getWorlds(){
		return worlds;
	}

	public BukkitScheduler getScheduler(){
		return scheduler;
	}
}
