package perks.mysql;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.configuration.file.YamlConfiguration;

import perks.config.ConfigValues;

public class Loader {
	
	/**
	 * Reads plugins/Perks/MySQL.yml, writing its defaults first when it is missing. Only when it
	 * is switched on and the connection stands does PerkAPI store in MySQL; otherwise Players.yml
	 * stays in use.
	 */
	public static void startLoad() {
		File file = new File("plugins//Perks//MySQL.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(!file.exists()) {
			cfg.set("Aktiviert", false);
			cfg.set("Host", "localhost");
			cfg.set("Port", 3306);
			cfg.set("Datenbank", "perks");
			cfg.set("Benutzer", "root");
			cfg.set("Passwort", "");
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(cfg.getBoolean("Aktiviert")) {
			MySQL.connect(cfg.getString("Host"), cfg.getInt("Port"), cfg.getString("Datenbank"), cfg.getString("Benutzer"), cfg.getString("Passwort"));
			if(MySQL.isConnected()) {
				try (Statement st = MySQL.con.createStatement()) {
					st.executeUpdate("CREATE TABLE IF NOT EXISTS Perks (UUID VARCHAR(36) NOT NULL, Perk VARCHAR(64) NOT NULL, Aktiviert INT NOT NULL, PRIMARY KEY (UUID, Perk))");
					ConfigValues.MySQL = true;
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
