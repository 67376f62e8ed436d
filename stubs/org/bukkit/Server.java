// Bukkit stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public final World world = new World(this);
	public final Player player = new Player(world);
	public final Map<String, Command> commands = new HashMap<>();
	private Listener listener;

	public Server(File plugins) throws Exception
	{
		Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map)plugin.get("commands");
		declared.forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
		JavaPlugin main = (JavaPlugin)Class.forName((String)plugin.get("main")).newInstance();
		main.server = this;
		main.dataFolder = new File(plugins, (String)plugin.get("name"));
		main.onEnable();
	}

	public Server getPluginManager(){ return this; }
	/**
	 * Keeps only the last listener and ignores the plugin, while Bukkit keeps every registered
	 * listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){ this.listener = listener; }
	private static int number(String[] words, int i){ return Integer.parseInt(words[i]); }

	/**
	 * Calls the public handlers of one listener in getMethods order, with none of Bukkit's
	 * priority ordering.
	 */
	public void callEvent(Object event)
	{
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(listener, event);
				}
				catch (Exception e)
				{
					// Handler exceptions propagate here, while Bukkit logs them and goes on.
					throw new RuntimeException(e);
				}
			}
	}

	public void type(String line)
	{
		String[] words = line.trim().split("\\s+");
		CommandSender sender = player;
		switch (words[0])
		{
			case "grant":
				player.permissions.add(words[1]);
				break;
			case "hold":
				player.item = new ItemStack(Material.valueOf(words[1]));
				break;
			case "fill":
				for (int x = number(words, 1); x <= number(words, 4); x++)
					for (int y = number(words, 2); y <= number(words, 5); y++)
						for (int z = number(words, 3); z <= number(words, 6); z++)
							new Block(world, x, y, z).setType(Material.valueOf(words[7]));
				break;
			case "break":
			case "explode":
				Block block = new Block(world, number(words, 1), number(words, 2), number(words, 3));
				if (words[0].equals("break"))
				{
					BlockBreakEvent evt = new BlockBreakEvent(block, player);
					evt.cancelled = words.length > 4;
					callEvent(evt);
					if (!evt.cancelled)
					{
						block.breakNaturally();
					}
				}
				else
				{
					world.createExplosion(block, Float.parseFloat(words[4]));
				}
				System.out.println("drops " + world.drops + ", blocks left " + world.blocks.size() + ", health " + player.health);
				break;
			case "console":
				sender = new CommandSender();
				words = Arrays.copyOfRange(words, 1, words.length);
			default:
				String label = words[0].replaceFirst("^/", "");
				Command command = commands.get(label.toLowerCase());
				if (command == null)
				{
					sender.sendMessage("Unknown command.");
				}
				else if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length)))
				{
					sender.sendMessage(command.usage.replace("<command>", label));
				}
		}
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); )
			server.type(in.nextLine());
	}
}
