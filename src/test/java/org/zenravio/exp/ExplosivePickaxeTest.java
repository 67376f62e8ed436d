/*
 * Runs the plugin end to end by typing text commands into the Server and checking what it prints
 * to standard out. start must come first. Each call builds a new Server, which enables the plugin,
 * so blocks, the drop counter and health start over. Within one Server these values add up across
 * type calls, so each 'drops N, blocks left N' line is a running total.
 */
package org.zenravio.exp;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExplosivePickaxeTest
{
	/**
	 * A 5x5 bedrock floor at y 0 sits under four 5x5 stone layers, 25 + 100 = 125 blocks. The
	 * trailing ';' adds no empty line, because split drops trailing empty strings.
	 */
	private static final String BOX = "fill -2 0 -2 2 0 2 BEDROCK;fill -2 1 -2 2 4 2 STONE;grant ep.explode;hold IRON_PICKAXE;";
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Path config;

	// Enables the plugin, again over these config.yml lines if any.
	private void start(String... lines) throws Exception
	{
		config = plugins.getRoot().toPath().resolve("ExplosivePickaxe/config.yml");
		if (lines.length > 0)
		{
			// The lines are written before the Server exists, so enabling reads them. The folder
			// must already exist from an earlier start(), or the write fails.
			Files.write(config, asList(lines));
		}//end if
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(plugins.getRoot());
	}//end method

	// Types the lines split at ';' and returns what they print.
	private String type(String lines) throws Exception
	{
		out.reset();
		for (String line : lines.split(";"))
		{
			server.type(line);
		}//end for
		return out.toString("UTF-8");
	}//end method

	@Test
	public void enableCopiesTheConfigAndKeepsAnEditedOne() throws Exception
	{
		start();
		assertTrue(Files.readAllLines(config).contains("credits: true"));
		start("lore: x", "credits: false");
		assertEquals("§cUsage: §4/ep enchant\n", type("/ep"));
		assertEquals(asList("lore: x", "credits: false"), Files.readAllLines(config));
	}//end method

	@Test
	public void epShowsTheCredits() throws Exception
	{
		start();
		String credits = "§9ExplosivePickaxe §aby §eSampleDev§a.\n§3A plugin requested by §cSampleUser§3.\n";
		assertEquals(credits + credits, type("/ep;/explosivepickaxe a b"));
	}//end method

	@Test
	public void enchantReplacesTheLore() throws Exception
	{
		start();
		type("grant ep.explode;hold IRON_PICKAXE");
		server.player.getItemInHand().getItemMeta().setLore(asList("old"));
		assertTrue(type("/ep enchant").contains("Success"));
		assertEquals(asList("§6Explosive"), server.player.getItemInHand().getItemMeta().getLore());
	}//end method

	@Test
	public void enchantErrors() throws Exception
	{
		start();
		assertTrue(type("/ep enchant").contains("permission"));
		assertTrue(type("grant ep.explode;hold STONE;/ep enchant").contains("not a pickaxe"));
		assertTrue(type("console ep enchant").contains("as console"));
		assertEquals("/explosivepickaxe enchant\n", type("/explosivepickaxe boom"));
	}//end method

	@Test
	public void breakClearsTheCubeOrExplodes() throws Exception
	{
		start();
		// The extra word marks the break event cancelled before handlers run, so nothing drops.
		assertTrue(type(BOX + "/ep enchant;break 0 1 0 protected").contains("drops 0,"));
		// 125 - 107 = 18 is the stone in layers y 1 and 2 of the 3x3 around the block, while the
		// bedrock at y 0 stays.
		assertTrue(type("break 0 1 0").endsWith("drops 18, blocks left 107, health 20.0\n"));
		start("lore: '&6Explosive'", "radius: 3", "naturalExplosion: true");
		// 72 = 25 + 25 + 21 + 1 stone in layers 1 to 4 within distance 3 of (0,1,0), and 125 - 72
		// = 53. Health 20.0 means the blast spared the player.
		assertTrue(type(BOX + "/ep enchant;break 0 1 0").endsWith("drops 72, blocks left 53, health 20.0\n"));
	}//end method

	@Test
	public void unmarkedOrUnpermittedBreaksOnlyTheBlock() throws Exception
	{
		start();
		assertTrue(type(BOX + "break 0 1 0").endsWith("drops 1, blocks left 124, health 20.0\n"));
		type("/ep enchant");
		server.player.permissions.clear();
		assertTrue(type("break 0 2 0").endsWith("drops 2, blocks left 123, health 20.0\n"));
	}//end method

	@Test
	public void markedPickaxeStopsExplosionDamage() throws Exception
	{
		start();
		assertTrue(type("hold STONE;explode 0 0 0 3").endsWith("health 17.0\n"));
		// Health carries over, so 17.0 again means this blast took nothing.
		assertTrue(type("grant ep.explode;hold GOLD_PICKAXE;/ep enchant;explode 0 0 0 3").endsWith("health 17.0\n"));
	}//end method
}//end class
