// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block extends Location
{
	public Block(World world, int x, int y, int z){ super(world, x, y, z); }

	private String key(){ return x + " " + y + " " + z; }
	public Material getType(){ return world.blocks.getOrDefault(key(), Material.AIR); }
	public Location getLocation(){ return this; }
	public World getWorld(){ return world; }
	/**
	 * Counts one drop per removed block instead of dropping items.
	 */
	public void breakNaturally(){ world.drops += world.blocks.remove(key()) == null ? 0 : 1; }

	public void setType(Material type){ world.blocks.compute(key(), (at, old) -> type == Material.AIR ? null : type); }
}
