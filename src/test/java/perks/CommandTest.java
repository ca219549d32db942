/*
 * Starts the plugin on a test server and checks what it prints, the files it writes, the answers
 * to the perks command and the two menu pages. Each test calls start first, and the assertions
 * search the text that start, run and capture return.
 */
package perks;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class CommandTest extends ServerTest {

	@Test
	void startsWritesItsFilesAndAnswersTheConsole() throws IOException {
		String out = start();
		// Start must report the detected server version, write config.yml with a cooldown of 5 and
		// MySQL.yml switched off as Loader writes it by default, and create the bStats config.
		assertTrue(out.contains("[PERKS] Server Version: 1.12.2 erkannt"), out);
		assertTrue(out.contains("[PERKS] Perk Plugin v2.0 von Beispielautor wurde §aaktiviert!"), out);
		assertTrue(read("plugins/Perks/config.yml").contains("Cooldown: 5"));
		assertTrue(read("plugins/Perks/MySQL.yml").contains("Aktiviert: false"));
		assertTrue(new File("plugins/bStats/config.yml").exists());
		out = run("perks");
		assertTrue(out.contains("Plugin ist aktiviert!\nPerk Plugin v2.0 von ExampleDev"), out);
		// Stopping is captured so the disable message can be checked; server is then set to null
		// because the test has already stopped it.
		assertTrue(capture(server::stop).contains("wurde §cdeaktiviert!"));
		server = null;
	}

	@Test
	void playerCommands() throws IOException {
		start();
		String menu = run("join A", "cmd A perks", "show A");
		assertTrue(menu.contains("inventory: §5§lPerks"), menu);
		// These are the 14 status slots of page 1 other than 40, and a player without permissions
		// sees a barrier marked as not bought in each.
		for (int slot : new int[] {1, 10, 19, 28, 37, 4, 13, 22, 31, 7, 16, 25, 34, 43}) {
			assertTrue(menu.contains("slot " + slot + ": BARRIER:0 x1 name=§cNicht gekauft"), "slot " + slot);
		}
		assertFalse(menu.contains("slot 40:"), "no Fliegen without PlotSquared");
		assertTrue(run("cmd A perks info").contains("[A] §aPerks Plugin v2.0 von ExampleDev"));
		// Each of these lines, sent by a player with no permissions, must still open the menu.
		for (String line : new String[] {"perks rl", "perks perms", "perks xyz", "perks a b"}) {
			assertTrue(run("join B", "cmd B " + line, "show B").contains("inventory: §5§lPerks"), line);
		}
		// With perks.seeperms the listing sends one line per perk permission, leaves no inventory
		// open and does not list perks.seeperms itself.
		String perms = run("join C", "perm C perks.seeperms", "cmd C perks permissions", "show C");
		assertTrue(perms.contains("[C] §8§m>§r §aperks.keinfallschaden\n"), perms);
		assertTrue(perms.contains("[C] §8§m>§r §aperks.keepinventory\n") && perms.contains("inventory: none"), perms);
		assertFalse(perms.contains("perks.seeperms"));
	}

	@Test
	void reloadReadsTheChangedConfigForOperators() throws IOException {
		start();
		File config = new File("plugins/Perks/config.yml");
		// The menu title in the file is swapped for a new one, and after an operator's reload the
		// reopened menu must carry it with the colour codes turned into section signs.
		String text = read(config.getPath()).replace("&5&lPerks", "&2Neu");
		Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));
		assertTrue(run("join A", "op A", "cmd A perks reload").contains("[A] §8§m>§r §aDie Config wurde neugeladen!"));
		assertTrue(run("cmd A perks", "show A").contains("inventory: §2Neu"));
	}

	@Test
	void outdatedConfigIsReplacedAndRead() throws IOException {
		// start gets a config with Version 1.0 and another title; the plugin must replace the file
		// with the 2.0 default and show the default title, not the old one.
		String out = start("plugins/Perks/config.yml", "Version: '1.0'\nInventarname: '&4Alt'\n");
		assertTrue(out.contains("aktiviert!"), out);
		assertTrue(read("plugins/Perks/config.yml").startsWith("Version: '2.0'"));
		assertTrue(run("join A", "cmd A perks", "show A").contains("inventory: §5§lPerks"));
	}

	@Test
	void pageArrowsAreTexturedHeads() throws IOException {
		start();
		String page1 = run("join A", "cmd A perks", "show A");
		// Page 1 carries a textured player head at slot 50 for the next page, and clicking it
		// opens page 2, whose head at slot 48 leads back.
		assertTrue(page1.contains("slot 50: SKULL_ITEM:3 x1 name=§7Nächste Seite texture=http://textures.minecraft.net/texture/956a3618459e43b287b22b7e235ec699594546c6fcd6dc84bfca4cf30ab9311"), page1);
		String page2 = run("click A 50", "show A");
		assertTrue(page2.contains("slot 48: SKULL_ITEM:3 x1 name=§7Vorherige Seite texture=http://textures.minecraft.net/texture/cdc9e4dcfa4221a1fadc1b5b2b11d8beeb57879af1c42362142bae1edd5"), page2);
		// Page 2 starts with the glowstone icon at slot 0 and has no next arrow, while page 1 has
		// the boots icon at slot 0.
		assertTrue(page2.contains("slot 0: GLOWSTONE_DUST") && !page2.contains("slot 50: SKULL"), page2);
		assertTrue(run("click A 48", "show A").contains("slot 0: DIAMOND_BOOTS"));
	}
}
