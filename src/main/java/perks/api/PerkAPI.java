package perks.api;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import perks.config.ConfigValues;
import perks.mysql.PerkApiMySQL;

/**
 * Per-player perk switches. Each call checks ConfigValues.MySQL, so storage is either
 * plugins/Perks/Players.yml under the key "<uuid>.<perk>" or MySQL.
 */
public class PerkAPI {
	

	/**
	 * Abfragen ob der Spieler das Perk Aktiviert hat
	 * @param perk - Das Perk
	 * @param player - Der Spieler
	 * @return True or False
	 */
	public static boolean isActivated(String perk, Player player){
		if(ConfigValues.MySQL == false){
		File file = new File("plugins//Perks//Players.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// A key that was never set reads as false, so an unknown perk counts as deactivated.
		if(cfg.getBoolean(player.getUniqueId().toString() + "." + perk) == true){
			return true;
		}
		return false;
		}else{
			// The MySQL lookup returns a number, and any nonzero value counts as activated.
			if(PerkApiMySQL.isActivated(perk, player) != 0){
				return true;
			}
			return false;
		}
	}
	
	/**
	 * Spieler Perk Aktivieren
	 * @param perk - Das Perk
	 * @param player - Der Spieler
	 */
	public static void Activate(String perk, Player player){
		if(ConfigValues.MySQL == false){
		File file = new File("plugins//Perks//Players.yml");
		// The file is read fresh on each call, then written back whole.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(player.getUniqueId().toString() + "." + perk, true);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		}else{
			PerkApiMySQL.activate(perk, player);
		}
	}
	
	/**
	 * Spieler Perk Deaktivieren
	 * @param perk - Das Perk
	 * @param player - Der Spieler
	 */
	public static void Deactivate(String perk, Player player){
		if(ConfigValues.MySQL == false){
		File file = new File("plugins//Perks//Players.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(player.getUniqueId().toString() + "." + perk, false);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		}else{
			PerkApiMySQL.deactivate(perk, player);
		}
	}
	
	/**
	 * Spieler Perk Toggeln (Umschalten)
	 * @param perk - Das Perk
	 * @param player - Der Spieler
	 * @return true - Perk aktiviert
	 * @return false - Perk deaktiviert
	 */
	public static boolean Toggle(String perk, Player player){
		// Returns the new state: true after activating, false after deactivating.
		if(isActivated(perk, player) == true){
			Deactivate(perk, player);
			return false;
		}else{
			Activate(perk, player);
			return true;
		}
	}

}
