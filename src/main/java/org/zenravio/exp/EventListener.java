/*
 * Gives lore-marked pickaxes their effect. If the player has ep.explode, breaking a block with one
 * sets off an explosion around that block, and a player holding one takes no damage from block
 * explosions. Both handlers recognise the tool the same way: it must be a pickaxe type whose first
 * lore line equals the plugin's lore, ignoring case.
 */
package org.zenravio.exp;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;

public class EventListener implements Listener
{
	private ExplosivePickaxe main;
	
	public EventListener(ExplosivePickaxe main)
	{
		this.main = main;
	}//end Constructor
	
	@EventHandler
	public void onEntityDamage(EntityDamageEvent evt)
	{
		Entity damaged = evt.getEntity();
		
		if (evt.getCause() == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION &&
				damaged instanceof Player)
		{
			Player player = (Player)damaged;
			ItemStack item = player.getItemInHand();
			
			if (main.isPickaxe(item) && item.hasItemMeta() && item.getItemMeta().hasLore())
			{
				// Only the first lore line is compared, so any later lines do not matter.
				if (item.getItemMeta().getLore().get(0).equalsIgnoreCase(main.getLore()))
				{
					evt.setCancelled(true);
				}//end if
			}//end if
		}//end if
	}//end method
	
	@EventHandler
	public void onBlockBroken(BlockBreakEvent evt)
	{
		Player player = evt.getPlayer();
		// Breaks that were already cancelled are left alone.
		if (!evt.isCancelled() && player.hasPermission("ep.explode"))
		{
			Block block = evt.getBlock();
			ItemStack item = player.getItemInHand();
					
			if (main.isPickaxe(item) && item.hasItemMeta() && item.getItemMeta().hasLore())
			{
				if (item.getItemMeta().getLore().get(0).equalsIgnoreCase(main.getLore()))
				{
					Location loc = block.getLocation();
					double X = loc.getBlockX();
					double Y = loc.getBlockY();
					double Z = loc.getBlockZ();
					
					// With naturalExplosion off, a zero-power explosion gives only the visual
					// blast and the blocks are broken by hand in a cube. Otherwise, a real
					// explosion with the configured power does the breaking.
					if (!main.getNatural())
					{
						// Half-width of the cube: a radius of 5 gives 3, so each loop runs from
						// centre-3 to centre+3, and 7×7×7 = 343 blocks are visited.
						int radius = main.getRadius() -2;
						player.getWorld().createExplosion(loc, 0F);
						for (double x = (X - (radius)); x < (X + (radius) +1); x++)
							for (double y = (Y - (radius)); y < (Y + (radius) +1); y++)
								for (double z = (Z - (radius)); z < (Z + (radius) +1); z++)
								{
									Location location = new Location(block.getWorld(), x, y, z);
									// Bedrock is skipped; the other blocks drop as if mined.
									if (location.getBlock().getType() != Material.BEDROCK)
									{
										location.getBlock().breakNaturally();
									}//end if
								}//end for
					}//end if
					else
					{
						player.getWorld().createExplosion(loc, main.getRadius());
					}//end else
				}//end if
			}//end if
		}//end if
	}//end method

}//end class
