/*
 * Holds the display texts, lore lists and fly-perk settings that Config.load fills from
 * config.yml. They are shared as static fields for the rest of the plugin to read.
 */
package perks.config;

import java.util.ArrayList;

public class ConfigValues {
	
	public static String InventarName = "";
	public static String PerkNichtgekauft = "";
	/**
	 * Stays null until Config.load runs, unlike the string fields, which start out empty.
	 */
	public static ArrayList<String> PerkNichtgekauftlore = null;
	public static String PerkDeaktiviert = "";
	public static String PerkAktiviert = "";
	public static String PerkAktiviertLVL1 = "";
	public static String PerkAktiviertLVL2 = "";
	public static String PfeilRechts = "";
	public static String PfeilLinks = "";
	
	public static String PerkKeinFallschaden = "";
	public static String PerkFastRun = "";
	public static ArrayList<String> PerkFastRunlore = null;
	public static String PerkNachtsicht = "";
	public static String PerkKeinertrinken = "";
	public static String PerkDoppelteXP = "";
	public static String PerkXPnachTodbehalten = "";
	public static String PerkSchnellerabbauen = "";
	public static String PerkKeinHunger = "";
	public static String PerkKeinFeuerschaden = "";
	public static String PerkFliegen = "";
	public static String PerkTelekinese= "";
	public static String PerkInstantSmelt= "";
	public static String PerkJumpboost= "";
	public static String PerkStärke= "";
	public static String PerkDoppelterDrop= "";
	public static String PerkLeuchten= "";
	public static String PerkKeepInventory= "";
	
	/**
	 * Filled from Zusatz.FlyPerkLVL2.Cooldown and stays 0 until the config is loaded.
	 */
	public static int FlyCooldown = 0;
	public static String FlyMSGStart = "";
	public static String FlyMSGCount = "";
	
	/**
	 * Config.load does not assign this flag. While it is false, PerkAPI keeps perk states under
	 * the player's UUID and the perk name in plugins/Perks/Players.yml; otherwise it delegates to
	 * PerkApiMySQL.
	 */
	public static boolean MySQL = false;

}
