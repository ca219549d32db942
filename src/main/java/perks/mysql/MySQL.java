/*
 * Keeps one shared JDBC connection in the static field con. connect opens it and sets con to null
 * when opening fails, isConnected only tests con for null, and disconnect closes it and clears it.
 * Loader calls connect at start and checks isConnected before creating the table, and PerkApiMySQL
 * queries through con.
 */
package perks.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Holds the one connection to the MySQL server; null while not connected.
 */
public class MySQL {
	
	public static Connection con = null;
	
	public static void connect(String host, int port, String database, String user, String password) {
		try {
			// useSSL=false turns off encryption for this link, and autoReconnect=true asks the
			// driver to reopen a dropped link.
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database + "?useSSL=false&autoReconnect=true", user, password);
			System.out.println("[PERKS] MySQL Verbindung hergestellt!");
		} catch (SQLException e) {
			con = null;
			System.out.println("[PERKS] MySQL Verbindung fehlgeschlagen: " + e.getMessage());
		}
	}
	
	public static boolean isConnected() {
		return con != null;
	}
	
	public static void disconnect() {
		if(isConnected()) {
			try {
				con.close();
				System.out.println("[PERKS] MySQL Verbindung geschlossen!");
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Cleared even when close throws, so isConnected reports false afterwards.
			con = null;
		}
	}

}
