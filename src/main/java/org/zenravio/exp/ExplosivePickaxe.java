/*
 * Plugin entry point. On enable, it registers the listener and one executor shared by both
 * commands, then reads config.yml from the data folder, writing the bundled default first if the
 * file is absent. The lore, radius, credit and naturalExplosion values are cached in fields and
 * served through getters, along with the pickaxe type check.
 */
package org.zenravio.exp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ExplosivePickaxe extends JavaPlugin
{
		public Logger log = null;
		public File configFile;
		/**
		 * One item per pickaxe material; only their types are used, by isPickaxe.
		 */
		private List<ItemStack> pickaxes = new ArrayList<ItemStack>();
		private String lore;
		private int radius;
		private boolean credit;
		private boolean natural;
		
		@Override
		public void onEnable()
		{
			getServer().getPluginManager().registerEvents(new EventListener(this), this);
			Commands cmds = new Commands(this);
			this.getCommand("ep").setExecutor(cmds);
			this.getCommand("explosivepickaxe").setExecutor(cmds);
			
			configFile = new File(getDataFolder() + "/config.yml");
			log = Logger.getLogger("Minecraft");
			
			if (!configFile.exists())
			{
				saveDefaultConfig();
			}//end if

			setupConfigValues();
			
		}//end onEnable
		
		@SuppressWarnings("deprecation")
		private void setupConfigValues()
		{
			// The & colour codes are translated here, so the lore written onto items and the lore
			// compared by the listener share the same translated form.
			FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
			
			lore = ChatColor.translateAlternateColorCodes('&', config.getString("lore"));
			radius = config.getInt("radius");
			credit = config.getBoolean("credits");
			natural = config.getBoolean("naturalExplosion");
			
			pickaxes.add(new ItemStack(Material.WOOD_PICKAXE));
			pickaxes.add(new ItemStack(Material.STONE_PICKAXE));
			pickaxes.add(new ItemStack(Material.IRON_PICKAXE));
			pickaxes.add(new ItemStack(Material.GOLD_PICKAXE));
			pickaxes.add(new ItemStack(Material.DIAMOND_PICKAXE));
		}//end method
		
		/**
		 * Matches by material alone, so durability, amount and meta play no part; callers check
		 * the lore separately.
		 */
		public boolean isPickaxe(ItemStack item)
		{
			for (int i = 0; i < pickaxes.size(); i++)
			{
				ItemStack pickaxe = pickaxes.get(i);
				if (item.getType() == pickaxe.getType())
				{
					return true;
				}//end if
			}//end for
			
			return false;
		}//end method
		
		public String getLore(){ return lore; }
		public int getRadius(){ return radius; }
		public boolean getCredit() { return credit; }
		public boolean getNatural() { return natural; }
		public ExplosivePickaxe getInstance(){ return this; }
}//end class
