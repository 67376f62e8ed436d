/*
 * Handles the ep and explosivepickaxe commands for players. With no argument or several arguments,
 * it prints credits or a usage line, depending on the credit setting. With the single argument
 * enchant, it marks the held pickaxe with the configured lore line, which the event listener later
 * checks for.
 */
package org.zenravio.exp;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Commands implements CommandExecutor
{
	/**
	 * Plugin instance that supplies the credit flag, the lore text and the pickaxe check.
	 */
	private ExplosivePickaxe main;
	
	public Commands(ExplosivePickaxe main)
	{
		this.main = main;
	}//end Constructor
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlbl, String[] args)
	{
		if (cmd.getName().equalsIgnoreCase("ep")
				|| cmd.getName().equalsIgnoreCase("explosivepickaxe"))
		{
			if (!(sender instanceof Player))
			{
				sender.sendMessage("Cannot execute that command as console.");
				return true;
			}
			
			Player player = (Player)sender;
			
			// Any argument count except one, including none, ends here; a single argument other
			// than enchant falls through to return false.
			if (args.length != 1)
			{
				if (main.getCredit())
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&9ExplosivePickaxe &aby &eSampleDev&a."));
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&3A plugin requested by &cSampleUser&3."));
				}
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&cUsage: &4/ep enchant"));	
				}
				
				return true;
			}//end if
			
			if (args[0].equalsIgnoreCase("enchant"))
			{
				// The same permission also gates the explosion in the block-break listener.
				if (player.hasPermission("ep.explode"))
				{
					ItemStack item = player.getItemInHand();
					if (main.isPickaxe(item))
					{
						ItemMeta meta = item.getItemMeta();
						// The lore becomes a one-entry list holding only the configured text,
						// replacing any earlier lore, so its first line is what the listener
						// compares.
						List<String> lore = new ArrayList<String>();
						lore.add(main.getLore());
						meta.setLore(lore);
						item.setItemMeta(meta);
						player.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&aSuccess: &3Enchanted that pickaxe with explosive powers."));
					}//end if
					else
					{
						player.sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&cError: &4That item is not a pickaxe."));
					}//end else
				}//end if
				else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&cError: &4You don't have permission to do that!"));
				}//end else
				
				return true;
			}//end if
		}//end if
		
		// Returning false lets Bukkit show the command's usage message.
		return false;
	}//end method

}//end class
