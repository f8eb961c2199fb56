// Stand-in for a Bukkit server.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<World> worlds = List.of(new World(), new World());
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Map<String, String>> commands;
	private final JavaPlugin plugin;

	/**
	 * Unlike Bukkit, where Server is an interface, this stub builds itself from the plugin.yml on
	 * the classpath and creates and enables its one main plugin.
	 */
	public Server(File plugins) throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(plugins, (String) yml.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		new Timer().scheduleAtFixedRate(new TimerTask(){
			public void run(){
				server.tick();
			}
		}, 50, 50);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			try{
				server.command(in.nextLine(), System.out::println);
			}
			catch(RuntimeException e){
				System.out.println(e);
			}
		}
		System.exit(0);
	}

	public List<World> getWorlds(){
		return worlds;
	}

	public BukkitScheduler getScheduler(){
		return scheduler;
	}

	public synchronized void tick(){
		for(World w : worlds){
			w.setTime(w.getTime() + 1);
		}
		scheduler.tick();
	}

	/**
	 * Only plugin.yml commands and 'time' are understood, and 'time' with any arguments other than
	 * 'set N' just reports each world's time.
	 */
	public synchronized void command(String line, CommandSender sender){
		String[] args = line.trim().split(" +");
		String label = args[0];
		args = Arrays.copyOfRange(args, 1, args.length);
		if(commands.containsKey(label)){
			if(!plugin.onCommand(sender, () -> label, label, args)){
				sender.sendMessage(commands.get(label).get("usage").replace("<command>", label));
			}
		}
		else if(label.equals("time")){
			for(World w : worlds){
				if(args.length == 2 && args[0].equals("set")){
					w.setTime(Long.parseLong(args[1]));
				}
				sender.sendMessage("" + w.getTime());
			}
		}
		else{
			sender.sendMessage("Unknown command: " + label);
		}
	}
}
