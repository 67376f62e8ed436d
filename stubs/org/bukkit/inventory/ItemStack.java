// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final Material type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type){ this.type = type; }
	public Material getType(){ return type; }
	public boolean hasItemMeta(){ return meta.getLore() != null; }
	/**
	 * Returns the live meta, while Bukkit hands back a copy.
	 */
	public ItemMeta getItemMeta(){ return meta; }
	public void setItemMeta(ItemMeta meta){ this.meta = meta; }
}
