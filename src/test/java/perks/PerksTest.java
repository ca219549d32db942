/*
 * Starts with Players.yml already holding flags and checks each perk through the events it
 * handles: damage, experience, death, hunger, block breaks and the repeating effect task. Players
 * with a flag but no permission (B, N) or a permission but no flag (C) are the controls, and the
 * event must stay untouched for each of them.
 */
package perks;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

/**
 * The perks' effects, for players whose flags are stored in Players.yml: each needs the flag and
 * the permission.
 */
class PerksTest extends ServerTest {

	/** B holds flags without permissions. */
	String startWith(String name, String... perks) throws IOException {
		// The flags for name and B's flags are joined into one Players.yml.
		return start("plugins/Perks/Players.yml", flags(name, perks) + flags("B", "KEINFALLSCHADEN", "DOPPELTEXP"));
	}

	@Test
	void damagePerks() throws IOException {
		startWith("A", "KEINFALLSCHADEN", "KEINERTRINKEN", "KEINFEUERSCHADEN");
		run("join A", "join B", "join C", "perm C perks.keinfallschaden", "perm A perks.keinfallschaden", "perm A perks.keinertrinken");
		assertTrue(run("damage A FALL", "damage A DROWNING").contains("damage: cancelled\ndamage: cancelled"));
		// A has the fire flag but not yet perks.keinfeuerschaden, so lava still hurts.
		assertTrue(run("damage A LAVA").contains("damage: taken"), "fire needs its permission");
		run("perm A perks.keinfeuerschaden");
		// Lava, fire and burning all go through the fire perk, while contact damage is taken.
		assertTrue(run("damage A LAVA", "damage A FIRE", "damage A FIRE_TICK").contains("damage: cancelled\ndamage: cancelled\ndamage: cancelled"));
		assertTrue(run("damage A CONTACT").contains("damage: taken"));
		assertTrue(run("damage B FALL").contains("damage: taken"), "flag without permission");
		assertTrue(run("damage C FALL").contains("damage: taken"), "permission without flag");
	}

	@Test
	void experienceDeathAndHunger() throws IOException {
		startWith("A", "DOPPELTEXP", "XPNACHTODBEHALTEN", "KEEPINVENTORY", "KEINHUNGER", "TELEKINESE");
		run("join A", "join B", "join C", "op A");
		// 7 experience arrives as 14 for A and stays 7 for B.
		assertTrue(run("exp A 7").contains("exp: gained 14"));
		assertTrue(run("exp B 7").contains("exp: gained 7"), "flag without permission");
		// A is an operator and holds every permission, so breaking stone with Telekinese puts one
		// cobblestone into the inventory, which keep-inventory must hold through death.
		run("break A STONE");
		String death = run("die A", "show A");
		// On death the drops are cleared, no experience orbs drop and the level stays at 1.
		assertTrue(death.contains("death: drops=[] droppedExp=0 keepLevel=true keepInventory=true"), death);
		assertTrue(death.contains("level: 1") && death.contains("own inventory: [COBBLESTONE:0 x1]"), death);
		// The hunger change is cancelled and the refill still leaves food at 20.
		assertTrue(run("hunger A 5").contains("food: 20 (cancelled)"));
		assertTrue(run("perm C perks.keinhunger", "hunger C 5").contains("food: 5"), "permission without flag");
	}

	@Test
	void blockPerks() throws IOException {
		start("plugins/Perks/Players.yml", flags("T", "TELEKINESE") + flags("S", "INSTANTSMELT") + flags("D", "DOPPELTERDROP")
				+ flags("A", "TELEKINESE", "INSTANTSMELT", "DOPPELTERDROP") + flags("N", "TELEKINESE", "INSTANTSMELT", "DOPPELTERDROP"));
		run("join T", "join S", "join D", "join A", "join N", "op T", "op S", "op D", "op A");
		// Telekinese alone gives the ore itself, InstantSmelt alone drops a gold ingot at the
		// block, and DoppelterDrop alone drops two ore.
		assertTrue(run("break T IRON_ORE").contains("own inventory: [IRON_ORE:0 x1]"));
		String smelt = run("break S GOLD_ORE");
		assertTrue(smelt.contains("dropped: GOLD_INGOT:0 x1") && smelt.contains("own inventory: []"), smelt);
		assertTrue(run("break D IRON_ORE").contains("dropped: IRON_ORE:0 x2"));
		String all = run("break A IRON_ORE");
		// All three together put two ingots straight into the inventory and drop nothing.
		assertTrue(all.contains("own inventory: [IRON_INGOT:0 x2]") && !all.contains("dropped:"), all);
		String none = run("break N IRON_ORE");
		assertTrue(none.contains("dropped: IRON_ORE:0 x1") && none.contains("own inventory: []"), "flags without permission: " + none);
	}

	@Test
	void effectTaskGivesBothLevels() throws IOException {
		start("plugins/Perks/Players.yml", flags("A", "FASTRUN", "NACHTSICHT", "STARKE2", "LEUCHTEN")
				+ flags("B", "FASTRUN", "NACHTSICHT", "STARKE2", "LEUCHTEN"));
		run("join A", "join B", "perm A perks.fastrun2", "perm A perks.nachtsicht", "perm A perks.stärke2", "perm A perks.leuchten");
		// The task first runs after 10 ticks, so nothing is applied after 5 and everything after
		// 15 in total.
		assertFalse(run("wait 5", "show A").contains("effect:"), "not before the first 10 ticks");
		String a = run("wait 10", "show A");
		// FASTRUN with perks.fastrun2 gives amplifier 0 because the level-1 flag decides in
		// EffectPerks.play, while STARKE2 gives amplifier 1.
		for (String effect : new String[] {"SPEED 0", "NIGHT_VISION 0", "INCREASE_DAMAGE 1", "GLOWING 0"}) {
			assertTrue(a.contains("effect: " + effect), effect + " in " + a);
		}
		// B has the same flags but no permissions, so there are still no effects after 40 more
		// ticks, two more runs of the task.
		assertFalse(run("wait 40", "show B").contains("effect:"), "no effects without the permission");
	}
}
