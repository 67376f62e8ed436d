// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object>
{
	public String getString(String path){ return (String)get(path); }
	public int getInt(String path){ return get(path) instanceof Number ? ((Number)get(path)).intValue() : 0; }
	public boolean getBoolean(String path){ return Boolean.TRUE.equals(get(path)); }
}
