// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location
{
	protected final World world;
	protected final int x, y, z;

	/**
	 * Truncates, so -0.5 gives block 0, where Bukkit floors it to -1.
	 */
	public Location(World world, double x, double y, double z){ this.world = world; this.x = (int)x; this.y = (int)y; this.z = (int)z; }

	public int getBlockX(){ return x; }
	public int getBlockY(){ return y; }
	public int getBlockZ(){ return z; }
	public Block getBlock(){ return new Block(world, x, y, z); }
}
