// Bukkit stand-in.
package org.bukkit;

public enum Material
{
	AIR, STONE, BEDROCK, WOOD_PICKAXE, STONE_PICKAXE, IRON_PICKAXE, GOLD_PICKAXE, DIAMOND_PICKAXE
}
