/*
 * Drives the perk menu with clicks and checks the flags stored in Players.yml, the status items of
 * the reopened page, potion effects and food. ON and OFF are the status items shown beside an
 * active and an inactive perk.
 */
package perks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class MenuTest extends ServerTest {

	static final String ON = "INK_SACK:10 x1 name=§aAktiviert", OFF = "INK_SACK:8 x1 name=§cDeaktiviert";

	@Test
	void clickTogglesAPerk() throws IOException {
		start();
		run("join A", "perm A perks.keinfallschaden", "cmd A perks");
		// The click is cancelled and the flag is written to Players.yml at once.
		assertTrue(run("click A 1").contains("click: cancelled"));
		assertTrue(read("plugins/Perks/Players.yml").contains("KEINFALLSCHADEN: true"));
		assertTrue(run("show A").contains("slot 1: " + ON));
		run("click A 1");
		assertTrue(read("plugins/Perks/Players.yml").contains("KEINFALLSCHADEN: false"));
		assertTrue(run("show A").contains("slot 1: " + OFF));
		// Slot 0 is an icon, not a status slot, and raw slot 60 lies in the player's own
		// inventory; both clicks are still cancelled.
		assertTrue(run("click A 0", "click A 60").contains("click: cancelled\nclick: cancelled"), "nothing can be moved");
	}

	@Test
	void twoLevelPerkCyclesWithTheLevelTwoPermission() throws IOException {
		start();
		run("join A", "perm A perks.fastrun2", "cmd A perks");
		// With perks.fastrun2 the slot cycles through level 1 (SPEED 0) and level 2 (SPEED 1),
		// then off with the effect removed.
		String level1 = run("click A 4", "show A");
		assertTrue(level1.contains("slot 4: INK_SACK:10 x1 name=§aAktiviert §7(Level 1)") && level1.contains("effect: SPEED 0"), level1);
		String level2 = run("click A 4", "show A");
		assertTrue(level2.contains("slot 4: INK_SACK:10 x1 name=§aAktiviert §7(Level 2)") && level2.contains("effect: SPEED 1"), level2);
		String off = run("click A 4", "show A");
		assertTrue(off.contains("slot 4: " + OFF) && !off.contains("effect: SPEED"), off);

		// Without the level-2 permission the second click goes from level 1 straight to off, so
		// FASTRUN2 is never stored.
		run("join B", "perm B perks.fastrun", "cmd B perks", "click B 4");
		String back = run("click B 4", "show B");
		assertTrue(back.contains("slot 4: " + OFF) && !back.contains("effect:"), back);
		assertFalse(read("plugins/Perks/Players.yml").contains("FASTRUN2: true"));
	}

	@Test
	void noPermissionChangesNothing() throws IOException {
		start();
		// Without any permission the clicks store nothing and add no effect, and the barriers
		// stay.
		String out = run("join A", "cmd A perks", "click A 1", "click A 4", "show A");
		assertTrue(out.contains("slot 1: BARRIER") && out.contains("slot 4: BARRIER") && !out.contains("effect:"), out);
		assertFalse(read("plugins/Perks/Players.yml").contains("true"));
	}

	@Test
	void keinHungerFillsTheFoodBar() throws IOException {
		start();
		// The food bar is set to 5 first, so the click must raise it to 20.
		run("join A", "perm A perks.keinhunger", "hunger A 5", "cmd A perks");
		assertTrue(run("click A 31", "show A").contains("food: 20"));
	}

	@Test
	void otherPluginsSwitchPerksThroughPerkAPI() throws Exception {
		start();
		run("join A", "perm A perks.nachtsicht");
		Player a = Bukkit.getOnlinePlayers().iterator().next();
		// PerkAPI is loaded through the plugin's own class loader and called reflectively, as
		// another plugin would; Toggle returns the new state, true and then false.
		Class<?> api = plugin.getClass().getClassLoader().loadClass("perks.api.PerkAPI");
		assertEquals(true, api.getMethod("Toggle", String.class, Player.class).invoke(null, "NACHTSICHT", a));
		assertEquals(true, api.getMethod("isActivated", String.class, Player.class).invoke(null, "NACHTSICHT", a));
		assertTrue(run("cmd A perks", "show A").contains("slot 10: " + ON));
		assertEquals(false, api.getMethod("Toggle", String.class, Player.class).invoke(null, "NACHTSICHT", a));
		assertTrue(run("cmd A perks", "show A").contains("slot 10: " + OFF));
	}
}
