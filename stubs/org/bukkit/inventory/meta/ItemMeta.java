// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta
{
	private List<String> lore;

	public List<String> getLore(){ return lore; }
	public boolean hasLore(){ return lore != null && !lore.isEmpty(); }
	public void setLore(List<String> lore){ this.lore = lore; }
}
