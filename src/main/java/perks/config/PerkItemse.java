/*
 * Shared mutable static text for the perk items, read and written globally, with no
 * synchronization or validation.
 */
package Perks.CONFIG;

import java.util.List;

public class PerkItemse {

	public static String InventarName = "";
	public static String PerkNichtgekauft = "";
	/**
	 * Stays null until assigned, so any reader must handle a null lore list.
	 */
	public static List<String> PerkNichtgekauftlore = null;
	public static String PerkDeaktiviert = "";
	public static String PerkAktiviert = "";
	public static String PerkKeinFallschaden = "";
	public static String PerkFastRun = "";
	public static List<String> PerkFastRunlore = null;
	public static String PerkNachtsicht = "";
	public static String PerkKeinertrinken = "";
	public static String PerkDoppelteXP = "";
	public static String PerkXPnachTodbehalten = "";
	public static String PerkSchnellerabbauen = "";
	public static String PerkKeinHunger = "";
	public static String PerkKeinFeuerschaden = "";
	public static String PerkFliegen = "";
	public static String PerkKeepInventory = "";
	
}
