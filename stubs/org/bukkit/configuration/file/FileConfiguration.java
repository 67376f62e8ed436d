// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object>
{
	/**
	 * A non-string value throws here, while Bukkit returns its text.
	 */
	public String getString(String path){ return (String)get(path); }
	public int getInt(String path){ return ((Number)getOrDefault(path, 0)).intValue(); }
	public boolean getBoolean(String path){ return Boolean.TRUE.equals(get(path)); }
}
