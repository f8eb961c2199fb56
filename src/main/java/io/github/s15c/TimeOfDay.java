/*
 * Keeps every loaded world's clock inside a time window chosen by the "timeofday" config value,
 * and lets a command change that value. onEnable schedules a repeating task on the main server
 * thread that reads the mode on each run and moves any world outside the mode's window back to the
 * window's start. onCommand writes the chosen mode into the config, so the next run of the task
 * applies it. A mode of "none", or any value no branch matches, leaves world time untouched.
 */
package io.github.s15c;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class TimeOfDay extends JavaPlugin {


	public void onEnable(){
		saveDefaultConfig();
		// Every 100 ticks, pull each world's time back into the configured range
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			public void run(){
				// The mode is re-read on every run, so a change made by the command takes effect
				// within 100 ticks.
				if(getConfig().getString("timeofday").contentEquals("day")){
					for(World w : getServer().getWorlds()){
						// For example, time 12000 fails the 2000 to 9999 test and is reset to
						// 2000, while 5000 is left alone.
						if((w.getTime() < 10000) && (w.getTime() >= 2000)){
							continue;
						}
						else{
							w.setTime(2000);
						}
					}
				}
				else if(getConfig().getString("timeofday").contentEquals("night")){
					for(World w : getServer().getWorlds()){
						if((w.getTime() < 22000) && (w.getTime() >= 14000)){
							continue;
						}
						else{
							w.setTime(14000);
						}
					}
				}
				else if(getConfig().getString("timeofday").contentEquals("morning")){
					for(World w : getServer().getWorlds()){
						// Morning wraps past midnight: 23001 through 999
						if((w.getTime() < 1000) || (w.getTime() > 23000)){
							continue;
						}
						else{
							w.setTime(23001);
						}
					}
				}
				else if(getConfig().getString("timeofday").contentEquals("evening")){
					for(World w : getServer().getWorlds()){
						if((w.getTime() < 13000) && (w.getTime() >= 11500)){
							continue;
						}
						else{
							w.setTime(11500);
						}
					}
				}
				else if(getConfig().getString("timeofday").contentEquals("custom")){
					for(World w : getServer().getWorlds()){
						// When end is above start, only times at or past end minus 100 are reset
						// to start. The 100 margin matches the task period, so a world is pulled
						// back before it can run far past end.
						if(getConfig().getInt("end") > getConfig().getInt("start")){
							if(w.getTime() >= getConfig().getInt("end") - 100){
								w.setTime(getConfig().getInt("start"));
							}
						}
						else if(getConfig().getInt("end") < getConfig().getInt("start") && (w.getTime() >= getConfig().getInt("end")) && (w.getTime() <= getConfig().getInt("start"))){
							// For a window that wraps midnight, e.g. start 20000 and end 4000, any
							// time from 4000 to 20000 becomes 20001; equal start and end change
							// nothing.
							w.setTime(getConfig().getInt("start") + 1);
						}
					}
				}
			}
		}, 0, 100);
	}
	
	/**
	 * Returns true only after a valid mode is stored; on false, Bukkit shows the command's usage
	 * message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String [] args){
		if(cmd.getName().equalsIgnoreCase("tod")){
			if(args.length < 1){
				sender.sendMessage(ChatColor.BLUE + "Usage: /tod <none/day/night/morning/evening/custom>");
			}
			else if(args.length == 1){
				// contentEquals is case-sensitive, so "Day" falls through to the usage branch.
				if(args[0].contentEquals("none")){
					getConfig().set("timeofday", "none");
					sender.sendMessage(ChatColor.BLUE + "Time of day looping has been disabled.");
				}
				else if(args[0].contentEquals("day")){
					getConfig().set("timeofday", "day");
					sender.sendMessage(ChatColor.BLUE + "The time of day has been set to always day.");
				}
				else if(args[0].contentEquals("night")){
					getConfig().set("timeofday", "night");
					sender.sendMessage(ChatColor.BLUE + "The time of day has been set to always night.");
				}
				else if(args[0].contentEquals("morning")){
					getConfig().set("timeofday", "morning");
					sender.sendMessage(ChatColor.BLUE + "The time of day has been set to always morning.");
				}
				else if(args[0].contentEquals("evening")){
					getConfig().set("timeofday", "evening");
					sender.sendMessage(ChatColor.BLUE + "The time of day has been set to always evening.");
				}
				else if(args[0].contentEquals("custom")){
					getConfig().set("timeofday", "custom");
					sender.sendMessage(ChatColor.BLUE + "The time of day has been set to custom loop.");
				}
				else{
					sender.sendMessage(ChatColor.BLUE + "Usage: /tod <none/day/night/morning/evening/custom>");
					return false;
				}
				// Writes the mode to disk so it survives a restart.
				saveConfig();
				return true;
			}
			else if(args.length > 1){
				sender.sendMessage(ChatColor.BLUE + "Usage: /tod <none/day/night/morning/evening/custom>");
			}
		}
		return false;
		
	}
	
}
