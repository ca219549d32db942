/*
 * Checks plot flight for the Fliegen perk with several PlotSquared versions, set through the
 * plotsquared system property, and with none. A player holding perks.fliegen2 switches the perk on
 * in slot 40, then steps on and off plots as owner, member, trusted or stranger while the test
 * waits a number of ticks and reads flight state, messages and titles.
 */
package perks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Flight on own plots with each PlotSquared API; the config's countdown is 5 seconds.
 */
class FlyTest extends ServerTest {

	static final String ON = "[A] §aDu bist nun auf deinen Plot - Du kannst jetzt fliegen!";
	static final String OFF = "[A] §cDa du dein Plot verlassen hast, kannst du nicht mehr fliegen";
	static final String COUNTDOWN = "[A] title: §5 | §cDu kannst noch §e5 §cSekunden fliegen!";

	@ParameterizedTest
	@CsvSource({"5.13.11, 1, false", "18.12.12, 2, true", "4.453, 3, true", "'', 2, false"})
	void flightOnOwnPlot(String version, int use, boolean levelOneCountsDown) throws IOException {
		// An empty version leaves the property unset, so the plugin starts without PlotSquared.
		if (!version.isEmpty()) {
			System.setProperty("plotsquared", version);
		}
		String out = start();
		// The start output must hold the number chosen for this version on its own line after a
		// colon: 1, 2 or 3, and 2 when PlotSquared is missing.
		assertTrue(out.contains("\n: " + use + "\n"), out);
		if (version.isEmpty()) {
			assertTrue(out.contains("PlotSquared nicht gefunden!"));
			return;
		}
		run("join A", "perm A perks.fliegen2", "cmd A perks");
		// One click gives level 1 even with the level-2 permission, because InvClickListener.level
		// steps from off to level 1 first.
		assertTrue(run("click A 40", "show A").contains("slot 40: INK_SACK:10 x1 name=§aAktiviert §7(Level 1)"));
		String on = run("plot A owner", "wait 25", "show A");
		assertTrue(on.contains(ON) && on.contains("flight: allow=true"), on);
		String off = run("leave A", "wait 25", "show A");
		// At level 1 the countdown appears only for the versions marked true; for the others
		// flight ends on leaving.
		assertEquals(levelOneCountsDown, off.contains(COUNTDOWN), off);
		if (levelOneCountsDown) {
			assertTrue(off.contains("allow=true") && !off.contains(OFF), off);
			// After 120 more ticks the countdown title has reached 1 and flight has ended.
			off = run("wait 120", "show A");
			assertTrue(off.contains("[A] title: §5 | §e1"), off);
		}
		assertTrue(off.contains(OFF) && off.contains("flight: allow=false"), off);

		// A second click moves to level 2, where member and trusted plots also allow flight and
		// leaving starts the countdown for every version.
		run("cmd A perks", "click A 40");
		assertTrue(run("plot A member", "wait 25", "show A").contains("flight: allow=true"));
		assertTrue(run("leave A", "wait 25").contains(COUNTDOWN));
		// Stepping back onto a plot during the countdown keeps flight.
		String back = run("plot A trusted", "wait 120", "show A");
		assertTrue(back.contains("flight: allow=true") && !back.contains(OFF), "stepping back on stops the countdown: " + back);
		assertTrue(run("leave A", "wait 130", "show A").contains("flight: allow=false"));
		String stranger = run("plot A none", "wait 25", "show A");
		assertTrue(stranger.contains("flight: allow=false") && !stranger.contains(ON), stranger);

		// A third click turns the perk off, and InvClickListener then clears both allowFlight and
		// flying.
		String menuOff = run("plot A owner", "wait 25", "cmd A perks", "click A 40", "show A");
		assertTrue(menuOff.contains("flight: allow=false flying=false"), "switching the perk off ends flight: " + menuOff);
	}

	@Test
	void levelTwoWithoutCountdownEndsFlightAtOnce() throws IOException {
		System.setProperty("plotsquared", "5.13.11");
		// With Cooldown 0 in the default config, leaving the plot at level 2 ends flight without a
		// countdown.
		start("plugins/Perks/config.yml", read("../classes/config.yml").replace("Cooldown: 5", "Cooldown: 0"));
		run("join A", "perm A perks.fliegen2", "cmd A perks", "click A 40", "click A 40", "plot A owner", "wait 25");
		String off = run("leave A", "wait 25", "show A");
		assertTrue(off.contains(OFF) && off.contains("flight: allow=false"), off);
	}
}
