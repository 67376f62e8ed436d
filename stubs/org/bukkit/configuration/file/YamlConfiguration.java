// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		try (FileReader in = new FileReader(file))
		{
			config.putAll(new Yaml().load(in));
		}
		catch (IOException e)
		{
			// Prints the failure where Bukkit logs it.
			System.out.println(e);
		}
		return config;
	}
}
