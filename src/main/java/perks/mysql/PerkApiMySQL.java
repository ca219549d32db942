/*
 * Reads and writes perk flags in the Perks table through MySQL.con, keyed by the player's UUID
 * string and the perk name. isActivated looks up one row, while activate and deactivate both go
 * through set, an upsert that relies on the table's (UUID, Perk) primary key.
 */
package perks.mysql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.entity.Player;

/**
 * Perk flags in the table Perks, one row per player UUID and perk: 1 on, 0 off.
 */
public class PerkApiMySQL {
	
	/**
	 * The stored number, 0 when there is no row.
	 */
	public static int isActivated(String perk, Player player) {
		// Any SQL error is printed and falls through to the final 0, so a failed lookup reads as
		// off.
		try (PreparedStatement ps = MySQL.con.prepareStatement("SELECT Aktiviert FROM Perks WHERE UUID = ? AND Perk = ?")) {
			ps.setString(1, player.getUniqueId().toString());
			ps.setString(2, perk);
			try (ResultSet rs = ps.executeQuery()) {
				if(rs.next()) {
					return rs.getInt("Aktiviert");
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	public static void activate(String perk, Player player) {
		set(perk, player, 1);
	}
	
	public static void deactivate(String perk, Player player) {
		set(perk, player, 0);
	}
	
	private static void set(String perk, Player player, int value) {
		// The value is bound twice, once for a new row and once for ON DUPLICATE KEY UPDATE, so a
		// later call for the same player and perk overwrites the row instead of failing on the
		// key.
		try (PreparedStatement ps = MySQL.con.prepareStatement("INSERT INTO Perks (UUID, Perk, Aktiviert) VALUES (?, ?, ?) ON DUPLICATE KEY UPDATE Aktiviert = ?")) {
			ps.setString(1, player.getUniqueId().toString());
			ps.setString(2, perk);
			ps.setInt(3, value);
			ps.setInt(4, value);
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
