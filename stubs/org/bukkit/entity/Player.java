// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender implements Entity
{
	public final Set<String> permissions = new HashSet<>();
	public ItemStack item = new ItemStack(Material.AIR);
	public double health = 20;
	private final World world;

	public Player(World world){ this.world = world; }
	/**
	 * Only granted names count, while Bukkit also honours ops and permission defaults.
	 */
	public boolean hasPermission(String name){ return permissions.contains(name); }
	public ItemStack getItemInHand(){ return item; }
	public World getWorld(){ return world; }
}
