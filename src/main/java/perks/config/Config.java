/*
 * Loads the plugin's config.yml into the static fields of ConfigValues, turning each & into the §
 * character that Minecraft uses for formatting codes. When the Version key exists but does not
 * start with "2.", the file is deleted and replaced by the bundled default before any value is
 * read. replaceLoreColorCodes applies the same & substitution to each line of a lore list.
 */
package perks.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

import perks.core.PerksPlugin;

public class Config {
	
	public static void load(boolean reload){
		// On first load, saveDefaultConfig copies the bundled file only when config.yml is
		// missing, so an edited file is kept. On reload, the cached configuration is dropped so
		// that changes made on disk are read.
		if(reload == false){
		PerksPlugin.getPlugin().saveDefaultConfig();
		}else{
			PerksPlugin.getPlugin().reloadConfig();
		}
		FileConfiguration cfg = PerksPlugin.getPlugin().getConfig();
		// Veraltete Config (nicht Version 2.x) durch die Standard-Config ersetzen
		if(cfg.getString("Version") != null && !cfg.getString("Version").startsWith("2.")){
			File file = new File("plugins//Perks//config.yml");
			// The old file has to be removed first, because saveDefaultConfig does nothing while
			// config.yml exists.
			if(file.exists()){
				file.delete();
			}
			PerksPlugin.getPlugin().saveDefaultConfig();
			// Read the values from the bundled config just written, not from the outdated one.
			PerksPlugin.getPlugin().reloadConfig();
			cfg = PerksPlugin.getPlugin().getConfig();
		}
		// A key missing from the file reads the bundled default; one missing from both gives null
		// and throws NullPointerException. Fields after that key keep their previous values.
		ConfigValues.InventarName = cfg.getString("Inventarname").replace("&", "§");
		ConfigValues.PerkNichtgekauft = cfg.getString("Item.NichtGekauft.Name").replace("&", "§");
		ConfigValues.PerkNichtgekauftlore = replaceLoreColorCodes(cfg.getStringList("Item.NichtGekauft.Lore"));
		ConfigValues.PerkDeaktiviert = cfg.getString("Item.PerkDeaktiviert").replace("&", "§");
		ConfigValues.PerkAktiviert = cfg.getString("Item.PerkAktiviert").replace("&", "§");
		ConfigValues.PerkAktiviertLVL1 = cfg.getString("Item.PerkAktiviertLevel1").replace("&", "§");
		ConfigValues.PerkAktiviertLVL2 = cfg.getString("Item.PerkAktiviertLevel2").replace("&", "§");
		// Besides the formatting codes, every literal AE in this text becomes ä. Only this key and
		// Item.Perk.Starke get that substitution.
		ConfigValues.PfeilRechts = cfg.getString("Item.PfeilRechts").replace("&", "§").replace("AE", "ä");
		ConfigValues.PfeilLinks = cfg.getString("Item.PfeilLinks").replace("&", "§");
		ConfigValues.PerkKeinFallschaden = cfg.getString("Item.Perk.KeinFallschaden").replace("&", "§");
		ConfigValues.PerkFastRun = cfg.getString("Item.Perk.FastRun.Name").replace("&", "§");
		ConfigValues.PerkFastRunlore = replaceLoreColorCodes(cfg.getStringList("Item.Perk.FastRun.Lore"));
		ConfigValues.PerkNachtsicht = cfg.getString("Item.Perk.Nachtsicht").replace("&", "§");
		ConfigValues.PerkKeinertrinken = cfg.getString("Item.Perk.Keinertrinken").replace("&", "§");
		ConfigValues.PerkDoppelteXP = cfg.getString("Item.Perk.DoppelteXP").replace("&", "§");
		ConfigValues.PerkXPnachTodbehalten = cfg.getString("Item.Perk.XPnachTodbehalten").replace("&", "§");
		ConfigValues.PerkSchnellerabbauen = cfg.getString("Item.Perk.Schnellerabbauen").replace("&", "§");
		ConfigValues.PerkKeinHunger= cfg.getString("Item.Perk.KeinHunger").replace("&", "§");
		ConfigValues.PerkKeinFeuerschaden= cfg.getString("Item.Perk.KeinFeuerschaden").replace("&", "§");
		ConfigValues.PerkFliegen= cfg.getString("Item.Perk.Fliegen").replace("&", "§");
		ConfigValues.PerkTelekinese = cfg.getString("Item.Perk.Telekinese").replace("&", "§");
		ConfigValues.PerkInstantSmelt = cfg.getString("Item.Perk.InstantSmelt").replace("&", "§");
		ConfigValues.PerkJumpboost = cfg.getString("Item.Perk.Jumpboost").replace("&", "§");
		// The key is spelled Starke without an umlaut, while the field is PerkStärke.
		ConfigValues.PerkStärke = cfg.getString("Item.Perk.Starke").replace("&", "§").replace("AE", "ä");
		ConfigValues.PerkDoppelterDrop = cfg.getString("Item.Perk.DoppelterDrop").replace("&", "§");
		ConfigValues.PerkLeuchten = cfg.getString("Item.Perk.Leuchten").replace("&", "§");
		ConfigValues.PerkKeepInventory = cfg.getString("Item.Perk.KeepInventory").replace("&", "§");
		// getInt gives 0 when the key is missing from both the file and the defaults, so unlike
		// the string keys this one cannot throw.
		ConfigValues.FlyCooldown = cfg.getInt("Zusatz.FlyPerkLVL2.Cooldown");
		ConfigValues.FlyMSGStart = cfg.getString("Zusatz.FlyPerkLVL2.MSGStart").replace("&", "§");
		ConfigValues.FlyMSGCount = cfg.getString("Zusatz.FlyPerkLVL2.MSGCount").replace("&", "§");
	}
	
	/**
	 * Builds a new list and leaves the given one unchanged; an empty list gives an empty result.
	 * Because getStringList returns an empty list for a missing key, load never stores null in the
	 * lore fields.
	 */
	public static ArrayList<String> replaceLoreColorCodes(List<String> list) {
        ArrayList<String> r = new ArrayList<>();
        for (String s : list) {
            r.add(s.replace("&", "§"));
        }
        return r;
}
}
