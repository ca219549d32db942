/*
 * Keeps each player's perk switches as booleans in plugins/Perks/Players.yml under the key
 * "<player UUID>.<perk name>". Every call loads the file from disk afresh and each write saves it
 * straight back, so no state is held in memory between calls. A missing key reads as false, so
 * every perk starts switched off.
 */
package Perks.Inv;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PerkApi {
	
	
	public static boolean isActivated(String perk, Player p){
		File file = new File("plugins//Perks//Players.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(cfg.getBoolean(p.getUniqueId() + "." + perk) == true){
			return true;
		}
		return false;		
	}
	public static void Activate(String perk, Player p){
		File file = new File("plugins//Perks//Players.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(p.getUniqueId() + "." + perk, true);
		try {
			cfg.save(file);
		} catch (IOException e) {
			// On a failed save the error is only printed, the change is lost and the caller is not
			// told.
			e.printStackTrace();
		}
	}
	public static void Deactivate(String perk, Player p){
		File file = new File("plugins//Perks//Players.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(p.getUniqueId() + "." + perk, false);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Flips the flag as a read followed by a separate load and save of the whole file.
	 */
	public static void Toggle(String perk, Player p){
		if(isActivated(perk, p)){
			Deactivate(perk, p);
		} else {
			Activate(perk, p);
		}
	}
}
