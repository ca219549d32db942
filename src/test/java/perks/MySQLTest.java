/*
 * Runs the plugin with MySQL.yml switched on, once against a reachable database and once against
 * port 1, where nothing answers. stored reads player A's flag straight from the Perks table and
 * returns -1 when there is no row, and settings builds the MySQL.yml text for a port.
 */
package perks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

/**
 * Against the machine's MariaDB on localhost:3306 (root, no password, database perks).
 */
class MySQLTest extends ServerTest {

	static String settings(int port) {
		return "Aktiviert: true\nHost: localhost\nPort: " + port + "\nDatenbank: perks\nBenutzer: root\nPasswort: ''\n";
	}

	static int stored(String perk) throws SQLException {
		try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/perks?useSSL=false", "root", "");
				PreparedStatement ps = con.prepareStatement("SELECT Aktiviert FROM Perks WHERE UUID = ? AND Perk = ?")) {
			ps.setString(1, uuid("A"));
			ps.setString(2, perk);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getInt(1) : -1;
			}
		}
	}

	@Test
	void perksAreStoredInTheTable() throws Exception {
		try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/perks?useSSL=false", "root", "")) {
			// Dropping the table first makes Loader create it anew, so no row from an earlier run
			// remains.
			con.createStatement().executeUpdate("DROP TABLE IF EXISTS Perks");
		}
		assertTrue(start("plugins/Perks/MySQL.yml", settings(3306)).contains("[PERKS] MySQL Verbindung hergestellt!"));
		run("join A", "perm A perks.keinfallschaden", "cmd A perks", "click A 1");
		assertEquals(1, stored("KEINFALLSCHADEN"));
		assertTrue(run("show A").contains("slot 1: INK_SACK:10 x1 name=§aAktiviert\n"));
		assertTrue(run("damage A FALL").contains("damage: cancelled"));
		run("click A 1");
		// Switching the perk off keeps the row with 0 rather than deleting it, so stored returns
		// 0, not -1.
		assertEquals(0, stored("KEINFALLSCHADEN"));
		assertTrue(run("show A", "damage A FALL").contains("damage: taken"));
		// With MySQL in use, nothing about A is written to Players.yml.
		assertFalse(read("plugins/Perks/Players.yml").contains(uuid("A")));
		assertTrue(capture(server::stop).contains("MySQL Verbindung geschlossen!"));
		server = null;
	}

	@Test
	void unreachableServerKeepsPlayersYml() throws IOException {
		String out = start("plugins/Perks/MySQL.yml", settings(1));
		// Loader only switches storage to MySQL after a connection, so here start still finishes
		// and the flag goes to Players.yml.
		assertTrue(out.contains("[PERKS] MySQL Verbindung fehlgeschlagen") && out.contains("aktiviert!"), out);
		run("join A", "perm A perks.keinfallschaden", "cmd A perks", "click A 1");
		assertTrue(read("plugins/Perks/Players.yml").contains("KEINFALLSCHADEN: true"));
	}
}
