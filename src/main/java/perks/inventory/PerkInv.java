/*
 * Builds the two pages of the perk menu for one player as 54-slot inventories with the configured
 * title. Slots are addressed as column + 9*row. On page one, perk icons from PerkItems sit in
 * columns 0, 3 and 6 of rows 0 to 4, with each perk's status marker from PerkInvAPI.get one column
 * to the right. Page two uses only rows 0 and 1 of column 0. The bottom row is filled with black
 * panes, and then one pane is replaced by a page arrow, whose slot PerkInvAPI.invsite reads to
 * tell the pages apart.
 */
package perks.inventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

import perks.api.Permissions;
import perks.config.ConfigValues;
import perks.core.PerksPlugin;

public class PerkInv {
	
	
	public static Inventory perkinv(Player player) {

		// 3*9*2 = 54 slots and no holder. The menu is recognised by isPerkInv from the icon in
		// slot 0, here the KeinFallschaden icon, rather than by this title.
		Inventory inv = Bukkit.createInventory(null, 3*9*2,
				ConfigValues.InventarName);
		
		
		
		//Items für alle Spieler
		
		//Perk-Symbole in den Spalten 0, 3 und 6
		inv.setItem(0+9*0, PerkItems.KeinFallschaden());
		inv.setItem(0+9*1, PerkItems.Nachtsicht());
		inv.setItem(0+9*2, PerkItems.DoppelteXP());
		inv.setItem(0+9*3, PerkItems.Schnellerabbauen());
		inv.setItem(0+9*4, PerkItems.KeinFeuerschaden());
		inv.setItem(0+9*0+3, PerkItems.FastRun());
		inv.setItem(0+9*1+3, PerkItems.Keinertrinken());
		inv.setItem(0+9*2+3, PerkItems.XPnachTodbehalten());
		inv.setItem(0+9*3+3, PerkItems.KeinHunger());
		// With the fly perk switched off, slots 39 and 40 (9*4+3 and the status next to it) stay
		// empty.
		if (PerksPlugin.FlyPerkPS) {
			inv.setItem(0+9*4+3, PerkItems.Fliegen());
		}
		inv.setItem(0+9*0+6, PerkItems.Telekinese());
		inv.setItem(0+9*1+6, PerkItems.InstantSmelt());
		inv.setItem(0+9*2+6, PerkItems.Jumpboost());
		inv.setItem(0+9*3+6, PerkItems.Stärke());
		inv.setItem(0+9*4+6, PerkItems.DoppelterDrop());
		
		//Status rechts neben dem jeweiligen Perk
		inv.setItem(1+9*0, PerkInvAPI.get(Permissions.KeinFallschaden, "KEINFALLSCHADEN", player));
		inv.setItem(1+9*1, PerkInvAPI.get(Permissions.Nachtsicht, "NACHTSICHT", player));
		inv.setItem(1+9*2, PerkInvAPI.get(Permissions.DoppelteXP, "DOPPELTEXP", player));
		// Two-level perks pass both permissions and both keys, so this marker can show level 1,
		// level 2, off or not bought.
		inv.setItem(1+9*3, PerkInvAPI.get(Permissions.Schnellerabbauen, Permissions.Schnellerabbauen2, "SCHNELLERABBAUEN", "SCHNELLERABBAUEN2", player));
		inv.setItem(1+9*4, PerkInvAPI.get(Permissions.KeinFeuerschaden, "KEINFEUERSCHADEN", player));
		inv.setItem(1+9*0+3, PerkInvAPI.get(Permissions.FastRun, Permissions.FastRun2, "FASTRUN", "FASTRUN2", player));
		inv.setItem(1+9*1+3, PerkInvAPI.get(Permissions.Keinertrinken, "KEINERTRINKEN", player));
		inv.setItem(1+9*2+3, PerkInvAPI.get(Permissions.XPnachTodbehalten, "XPNACHTODBEHALTEN", player));
		inv.setItem(1+9*3+3, PerkInvAPI.get(Permissions.KeinHunger, "KEINHUNGER", player));
		if (PerksPlugin.FlyPerkPS) {
			inv.setItem(1+9*4+3, PerkInvAPI.get(Permissions.Fliegen, Permissions.Fliegen2, "FLIEGEN", "FLIEGEN2", player));
		}
		inv.setItem(1+9*0+6, PerkInvAPI.get(Permissions.Telekinese, "TELEKINESE", player));
		inv.setItem(1+9*1+6, PerkInvAPI.get(Permissions.InstantSmelt, "INSTANTSMELT", player));
		inv.setItem(1+9*2+6, PerkInvAPI.get(Permissions.Jumpboost, "JUMPBOOST", player));
		inv.setItem(1+9*3+6, PerkInvAPI.get(Permissions.Stärke, Permissions.Stärke2, "STARKE", "STARKE2", player));
		inv.setItem(1+9*4+6, PerkInvAPI.get(Permissions.DoppelterDrop, "DOPPELTERDROP", player));
		
		
		

		//Letzte Zeile schwarzglas
		for(int i=45; i != 54; i++){
			// Fills slots 45 to 53, nine in all. This must run before the arrow is placed, because
			// the arrow replaces the pane in slot 50.
			inv.setItem(i, InvItems.blackglas());
		}
		
		
		
		//Items für alle Spieler Ende
		
		
		inv.setItem(50, InvItems.arrowright());
	

		// Slot 50 now holds the right arrow, which invsite reads as page 1.
		return inv;
	}
	
	
	
	public static Inventory perkinv2(Player player) {

		Inventory inv = Bukkit.createInventory(null, 3*9*2,
				ConfigValues.InventarName);
		
		//Perk-Symbole
		inv.setItem(0+9*0, PerkItems.Leuchten());
		// Slot 0 of this page holds the Leuchten icon, whose name isPerkInv checks to recognise
		// page two.
		inv.setItem(0+9*1, PerkItems.KeepInv());
		
		//Status der Perks
		inv.setItem(1+9*0, PerkInvAPI.get(Permissions.Leuchten, "LEUCHTEN", player));
		inv.setItem(1+9*1, PerkInvAPI.get(Permissions.KeepInventory, "KEEPINVENTORY", player));
		
		
		//Schwarzes Glas
		for(int i=45; i != 54; i++){
			inv.setItem(i, InvItems.blackglas());
		}
		
		
		
		
		
		// The left arrow in slot 48 marks page 2 for invsite. Slot 50 keeps its pane, so the
		// page-1 test in invsite fails here.
		inv.setItem(48, InvItems.arrowleft());

		return inv;
	}



}
