/*
 * Decides which status marker a player's perk gets, and whether an open inventory is the perk menu
 * and which page it shows. Both checks compare display names case-insensitively with the config
 * values used by PerkInv and the item builders. Slot 0 identifies the menu, and slot 50 or 48
 * identifies the page.
 */
package perks.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import perks.api.PerkAPI;
import perks.config.ConfigValues;

public class PerkInvAPI {
	
	public static boolean isPerkInv(Inventory inv) {
		
		// Slot 0 must hold a named item before its name is read. Only the two slot-0 icons count,
		// one for each page.
		if(inv.getItem(0) != null && inv.getItem(0).getType() != Material.AIR && inv.getItem(0).hasItemMeta() && inv.getItem(0).getItemMeta().hasDisplayName()) {
			if(inv.getItem(0).getItemMeta().getDisplayName().equalsIgnoreCase(ConfigValues.PerkKeinFallschaden)) {
				return true;
			}else if (inv.getItem(0).getItemMeta().getDisplayName().equalsIgnoreCase(ConfigValues.PerkLeuchten)) {
				return true;
			}
		}
		
		return false;
		
	}
	
	/**
	 * Without the permission the perk shows as not bought, whatever its activation. With the
	 * permission, PerkAPI.isActivated for the key chooses the on or off marker.
	 */
	public static ItemStack get(String perm, String perk, Player p) {
		if(p.hasPermission(perm)) {
			
			if(PerkAPI.isActivated(perk, p)) {
				return InvItems.activated();
			}else {
				return InvItems.deactivated();
			}
		}else {
			return InvItems.NotBought();
		}
		
	}
	
	/**
	 * Either permission unlocks the perk. The level-1 key is tested first, so if both keys report
	 * active, the level-1 marker is returned.
	 */
	public static ItemStack get(String perm, String perm2, String perk, String perk2, Player p) {
		if (p.hasPermission(perm) || p.hasPermission(perm2)) {
			if (PerkAPI.isActivated(perk, p)) {
				return InvItems.activatedlvl1();
			}else if (PerkAPI.isActivated(perk2, p)) {
				return InvItems.activatedlvl2();
			}else {
				return InvItems.deactivated();
			}
		} else {
			return InvItems.NotBought();
		}
		
	}
	
	/**
	 * Returns 1 when slot 50 holds the right arrow and 2 when slot 48 holds the left arrow. Any
	 * other inventory, even one without arrows, gets 1.
	 */
	public static int invsite(Inventory inv) {
		int b = 0;
		
		if(inv.getItem(50) != null && inv.getItem(50).getType() != Material.AIR && inv.getItem(50).hasItemMeta() && inv.getItem(50).getItemMeta().getDisplayName() != null && inv.getItem(50).getItemMeta().getDisplayName().equalsIgnoreCase(ConfigValues.PfeilRechts)) {
			b = 1;
		}else if(inv.getItem(48) != null && inv.getItem(48).getType() != Material.AIR && inv.getItem(48).hasItemMeta() && inv.getItem(48).getItemMeta().getDisplayName() != null && inv.getItem(48).getItemMeta().getDisplayName().equalsIgnoreCase(ConfigValues.PfeilLinks)) {
			b = 2;
		}else {
			b = 1;
		}
		
		return b;
		
	}

}
