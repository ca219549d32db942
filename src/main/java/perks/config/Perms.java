/*
 * Mutable static permission node strings shared across the plugin; PerksCMD checks SeePerms and
 * prints the others.
 */
package Perks.CONFIG;

public class Perms {

	public static String SeePerms = "";
	public static String KeinFallschaden = "";
	public static String FastRun = "";
	public static String Nachtsicht = "";
	public static String Keinertrinken = "";
	public static String DoppelteXP = "";
	public static String XPnachTodbehalten = "";
	public static String Schnellerabbauen = "";
	public static String KeinHunger = "";
	public static String KeinFeuerschaden = "";
	public static String Fliegen = "";
	public static String KeepInventory = "";
	
}
