/*
 * Holds the permission node strings for the perks as public static fields, each written as perks.
 * followed by the lower-case perk name. PerksCommand checks SeePerms before it prints the other
 * twenty-one nodes, one per line.
 */
package perks.api;

public class Permissions {

	
	/**
	 * Guards the permission listing in PerksCommand. A player without it gets the perk inventory
	 * instead of an error message.
	 */
	public static String SeePerms = "perks.seeperms";
	public static String KeinFallschaden = "perks.keinfallschaden";
	public static String Nachtsicht = "perks.nachtsicht";
	public static String DoppelteXP = "perks.doppeltexp";
	public static String Schnellerabbauen = "perks.schnellerabbauen";
	public static String Schnellerabbauen2 = "perks.schnellerabbauen2";
	public static String KeinFeuerschaden = "perks.keinfeuerschaden";
	public static String FastRun = "perks.fastrun";
	public static String FastRun2 = "perks.fastrun2";
	public static String Keinertrinken = "perks.keinertrinken";
	public static String XPnachTodbehalten = "perks.xpnachtodbehalten";
	public static String KeinHunger = "perks.keinhunger";
	public static String Fliegen = "perks.fliegen";
	public static String Fliegen2 = "perks.fliegen2";
	public static String Telekinese = "perks.telekinese";
	public static String InstantSmelt = "perks.instantsmelt";
	public static String Jumpboost = "perks.jumpboost";
	/**
	 * The node contains a non-ASCII ä, so a permission entry must use the same character to match.
	 */
	public static String Stärke = "perks.stärke";
	public static String Stärke2 = "perks.stärke2";
	public static String DoppelterDrop = "perks.doppelterdrop";
	public static String Leuchten = "perks.leuchten";
	public static String KeepInventory = "perks.keepinventory";

}
