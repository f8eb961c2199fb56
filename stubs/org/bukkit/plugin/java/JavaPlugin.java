// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private File file;
	private FileConfiguration config;

	public void init(Server server, File folder){
		this.server = server;
		file = new File(folder, "config.yml");
	}

	public Server getServer(){
		return server;
	}

	public void saveDefaultConfig(){
		file.getParentFile().mkdirs();
		try{
			Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		}
		catch(IOException e){
			// kept if there
		}
	}

	/**
	 * A missing or unreadable file throws here, whereas Bukkit's getConfig yields an empty
	 * configuration with the jar's defaults.
	 */
	public FileConfiguration getConfig(){
		if(config == null){
			try(Reader in = new FileReader(file)){
				config = new Yaml().loadAs(in, FileConfiguration.class);
			}
			catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig(){
		try{
			Files.writeString(file.toPath(), new Yaml().dump(config));
		}
		catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
