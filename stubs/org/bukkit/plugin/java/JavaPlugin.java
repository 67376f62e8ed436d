// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin
{
	public Server server;
	public File dataFolder;

	public void onEnable(){ }
	public Server getServer(){ return server; }
	public File getDataFolder(){ return dataFolder; }
	public Command getCommand(String name){ return server.commands.get(name); }

	public void saveDefaultConfig()
	{
		dataFolder.mkdirs();
		try
		{
			// An existing file makes this throw and print, while Bukkit keeps the file silently.
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		}
		catch (IOException e)
		{
			System.out.println(e);
		}
	}
}
