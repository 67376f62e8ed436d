// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.event.entity.EntityDamageEvent;

public class World
{
	public final Map<String, Material> blocks = new HashMap<>();
	public int drops;
	private final Server server;

	public World(Server server){ this.server = server; }

	/**
	 * Unlike Bukkit, removes every non-bedrock block within distance power and charges the player
	 * the full power wherever they stand.
	 */
	public void createExplosion(Location loc, float power)
	{
		System.out.println("Explosion of power " + power);
		if (power > 0)
		{
			for (int x = -(int)power; x <= power; x++)
				for (int y = -(int)power; y <= power; y++)
					for (int z = -(int)power; z <= power; z++)
					{
						Block block = new Block(this, loc.getBlockX() + x, loc.getBlockY() + y, loc.getBlockZ() + z);
						if (x * x + y * y + z * z <= power * power && block.getType() != Material.BEDROCK)
						{
							block.breakNaturally();
						}
					}
			EntityDamageEvent evt = new EntityDamageEvent(server.player, EntityDamageEvent.DamageCause.BLOCK_EXPLOSION);
			server.callEvent(evt);
			server.player.health -= evt.cancelled ? 0 : power;
		}
	}
}
