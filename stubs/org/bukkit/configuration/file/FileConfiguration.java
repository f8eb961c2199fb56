// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

/**
 * Keys are flat here: a dotted path is not split into nested sections as it is in Bukkit.
 */
public class FileConfiguration extends LinkedHashMap<String, Object> {
	public String getString(String path){
		return Objects.toString(get(path), null);
	}

	public int getInt(String path){
		return get(path) instanceof Number n ? n.intValue() : 0;
	}

	public void set(String path, Object value){
		put(path, value);
	}
}
