/*
 * Builds the 54-slot perk menu that InvClickEvent recognises by its title,
 * PerkItemse.InventarName. Each of the eleven perks gets an icon and, right beside it, a status
 * item. The status item is activated or deactivated according to the flag stored through PerkApi,
 * or NotBought when the player lacks the perk's permission. The status slots are exactly the slots
 * the click handler reacts to, so moving one means changing both places. A new inventory with no
 * holder is built on every call, and building it reads Players.yml once for each perk the player
 * holds the permission for.
 */
package Perks.Inv;

import Perks.CONFIG.PerkItemse;
import Perks.CONFIG.Perms;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class PerkInv {

	public static Inventory perkinv(Player p) {

		/*
		 * 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,11,12,13,14,15,16,17, 18,19,20,21,22,23,24,25,26,
		 * 27,28,29,30,31,32,33,34,35, 36,37,38,39,40,41,42,43,44, 45,46,47,48,49,50,51,52,53
		 */

		Inventory inv = Bukkit.createInventory(null, 54, PerkItemse.InventarName);

		// The left column pairs an icon in column 1 with its status in column 2, for example icon
		// 10 with status 11. The right column pairs an icon in column 7 with its status in column
		// 6, for example icon 16 with status 15.
		inv.setItem(1, PerkItems.KeinFallschaden());
		inv.setItem(7, PerkItems.FastRun());
		inv.setItem(10, PerkItems.Nachtsicht());
		inv.setItem(16, PerkItems.Keinertrinken());
		inv.setItem(19, PerkItems.DoppelteXP());
		inv.setItem(25, PerkItems.XPnachTodbehalten());
		inv.setItem(28, PerkItems.Schnellerabbauen());
		inv.setItem(34, PerkItems.KeinHunger());
		inv.setItem(37, PerkItems.KeinFeuerschaden());
		inv.setItem(43, PerkItems.Fliegen());
		inv.setItem(46, PerkItems.KeepInv());
		
		// Every perk uses the same three-way choice: no permission shows NotBought regardless of
		// any stored flag, otherwise the flag picks activated or deactivated.
		if(p.hasPermission(Perms.KeinFallschaden)){
			if(PerkApi.isActivated("KeinFallschaden", p)){
				inv.setItem(2, PerkItems.activated());
			} else {
				inv.setItem(2, PerkItems.deactivated());
			}
		} else {
			inv.setItem(2, PerkItems.NotBought());
		}
		if(p.hasPermission(Perms.FastRun)){
			if(PerkApi.isActivated("FastRun", p)){
				inv.setItem(6, PerkItems.activated());
			} else {
				inv.setItem(6, PerkItems.deactivated());
			}
		} else {
			inv.setItem(6, PerkItems.NotBought());
		}
		if(p.hasPermission(Perms.Nachtsicht)){
			if(PerkApi.isActivated("Nachtsicht", p)){
				inv.setItem(11, PerkItems.activated());
			} else {
				inv.setItem(11, PerkItems.deactivated());
			}
		} else {
			inv.setItem(11, PerkItems.NotBought());
		}
		if(p.hasPermission(Perms.Keinertrinken)){
			if(PerkApi.isActivated("Keinertrinken", p)){
				inv.setItem(15, PerkItems.activated());
			} else {
				inv.setItem(15, PerkItems.deactivated());
			}
		} else {
			inv.setItem(15, PerkItems.NotBought());
		}
		if(p.hasPermission(Perms.DoppelteXP)){
			if(PerkApi.isActivated("DoppelteXP", p)){
				inv.setItem(20, PerkItems.activated());
			} else {
				inv.setItem(20, PerkItems.deactivated());
			}
		} else {
			inv.setItem(20, PerkItems.NotBought());
		}
		if(p.hasPermission(Perms.XPnachTodbehalten)){
			if(PerkApi.isActivated("XPnachTodbehalten", p)){
				inv.setItem(24, PerkItems.activated());
			} else {
				inv.setItem(24, PerkItems.deactivated());
			}
		} else {
			inv.setItem(24, PerkItems.NotBought());
		}
		if(p.hasPermission(Perms.Schnellerabbauen)){
			if(PerkApi.isActivated("Schnellerabbauen", p)){
				inv.setItem(29, PerkItems.activated());
			} else {
				inv.setItem(29, PerkItems.deactivated());
			}
		} else {
			inv.setItem(29, PerkItems.NotBought());
		}
		if(p.hasPermission(Perms.KeinHunger)){
			if(PerkApi.isActivated("KeinHunger", p)){
				inv.setItem(33, PerkItems.activated());
			} else {
				inv.setItem(33, PerkItems.deactivated());
			}
		} else {
			inv.setItem(33, PerkItems.NotBought());
		}
		if(p.hasPermission(Perms.KeinFeuerschaden)){
			if(PerkApi.isActivated("KeinFeuerschaden", p)){
				inv.setItem(38, PerkItems.activated());
			} else {
				inv.setItem(38, PerkItems.deactivated());
			}
		} else {
			inv.setItem(38, PerkItems.NotBought());
		}
		// The Fliegen status reflects only the stored flag, not whether flight is currently
		// allowed.
		if(p.hasPermission(Perms.Fliegen)){
			if(PerkApi.isActivated("Fliegen", p)){
				inv.setItem(42, PerkItems.activated());
			} else {
				inv.setItem(42, PerkItems.deactivated());
			}
		} else {
			inv.setItem(42, PerkItems.NotBought());
		}
		if(p.hasPermission(Perms.KeepInventory)){
			if(PerkApi.isActivated("KeepInventory", p)){
				inv.setItem(47, PerkItems.activated());
			} else {
				inv.setItem(47, PerkItems.deactivated());
			}
		} else {
			inv.setItem(47, PerkItems.NotBought());
		}
		
			
			
			
		return inv;
	}
}
