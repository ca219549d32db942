package perks.listener;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import perks.api.PerkAPI;
import perks.api.Permissions;
import perks.core.PerksPlugin;
import perks.core.VersionSetter;
import perks.inventory.PerkInv;
import perks.inventory.PerkInvAPI;

/**
 * Handles clicks in the perk menu, recognised by PerkInvAPI.isPerkInv.
 */
public class InvClickListener implements Listener {
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e){
		
		HumanEntity he  = e.getWhoClicked();
		// The cast assumes whoever clicks is a Player.
		Player p = (Player) he;
		/*
		 * 							
		 * 0, 1, 2, 3, 4, 5, 6, 7, 8,
		 * 9, 10,11,12,13,14,15,16,17
		 * 18,19,20,21,22,23,24,25,26
		 * 27,28,29,30,31,32,33,34,35
		 * 36,37,38,39,40,41,42,43,44
		 * 45,46,47,48,49,50,51,52,53
		 */
		if(PerkInvAPI.isPerkInv(e.getInventory())){
			// Cancelled first, so no item can be taken out of or put into the menu, whatever slot
			// is hit.
			e.setCancelled(true);
			// The raw slot spans the whole view: 0 to 53 is the 54-slot menu and 54 up is the
			// player's own inventory. Only the status slots beside each icon react, and they must
			// match the slots PerkInv fills.
			int slot = e.getRawSlot();
			int site = PerkInvAPI.invsite(e.getInventory());
			if(site == 1){
				if(slot == 1){
					if(p.hasPermission(Permissions.KeinFallschaden)){
						PerkAPI.Toggle("KEINFALLSCHADEN", p);
					}
				}
				// Potion perks get their effect added or removed at once instead of waiting for the
				// repeating task in EffectPerks.
				if(slot == 4){
					if(p.hasPermission(Permissions.FastRun) || p.hasPermission(Permissions.FastRun2)){
						effect(p, PotionEffectType.SPEED, level(p, Permissions.FastRun2, "FASTRUN", "FASTRUN2"));
					}
				}
				if(slot == 10){
					if(p.hasPermission(Permissions.Nachtsicht)){
						effect(p, PotionEffectType.NIGHT_VISION, PerkAPI.Toggle("NACHTSICHT", p) ? 1 : 0);
					}
				}
				if(slot == 13){
					if(p.hasPermission(Permissions.Keinertrinken)){
						PerkAPI.Toggle("KEINERTRINKEN", p);
					}
				}
				if(slot == 19){
					if(p.hasPermission(Permissions.DoppelteXP)){
						PerkAPI.Toggle("DOPPELTEXP", p);
					}
				}
				if(slot == 22){
					if(p.hasPermission(Permissions.XPnachTodbehalten)){
						PerkAPI.Toggle("XPNACHTODBEHALTEN", p);
					}
				}
				if(slot == 28){
					if(p.hasPermission(Permissions.Schnellerabbauen) || p.hasPermission(Permissions.Schnellerabbauen2)){
						effect(p, PotionEffectType.FAST_DIGGING, level(p, Permissions.Schnellerabbauen2, "SCHNELLERABBAUEN", "SCHNELLERABBAUEN2"));
					}
				}
				if(slot == 31){
					if(p.hasPermission(Permissions.KeinHunger)){
						PerkAPI.Toggle("KEINHUNGER", p);
						// Food is set to 20 whether the toggle turned the perk on or off.
						p.setFoodLevel(20);
					}
				}
				if(slot == 37){
					if(p.hasPermission(Permissions.KeinFeuerschaden)){
						PerkAPI.Toggle("KEINFEUERSCHADEN", p);
					}
				}
				// Fliegen is only shown, and only clickable, when PlotSquared is installed.
				if(slot == 40 && PerksPlugin.FlyPerkPS){
					if(p.hasPermission(Permissions.Fliegen) || p.hasPermission(Permissions.Fliegen2)){
						if(level(p, Permissions.Fliegen2, "FLIEGEN", "FLIEGEN2") == 0){
							p.setAllowFlight(false);
							p.setFlying(false);
						}
						// Flight itself is granted by the perks.fly classes on entering an own plot.
					}
				}
				if(slot == 7){
					if(p.hasPermission(Permissions.Telekinese)){
						PerkAPI.Toggle("TELEKINESE", p);
					}
				}
				if(slot == 16){
					if(p.hasPermission(Permissions.InstantSmelt)){
						PerkAPI.Toggle("INSTANTSMELT", p);
					}
				}
				if(slot == 25){
					if(p.hasPermission(Permissions.Jumpboost)){
						effect(p, PotionEffectType.JUMP, PerkAPI.Toggle("JUMPBOOST", p) ? 1 : 0);
					}
				}
				if(slot == 34){
					if(p.hasPermission(Permissions.Stärke) || p.hasPermission(Permissions.Stärke2)){
						effect(p, PotionEffectType.INCREASE_DAMAGE, level(p, Permissions.Stärke2, "STARKE", "STARKE2"));
					}
				}
				if(slot == 43){
					if(p.hasPermission(Permissions.DoppelterDrop)){
						PerkAPI.Toggle("DOPPELTERDROP", p);
					}
				}
				if(slot == 50){
					p.openInventory(PerkInv.perkinv2(p));
					return;
				}
			}else{
				if(slot == 1){
					if(p.hasPermission(Permissions.Leuchten)){
						effect(p, VersionSetter.leuchten, PerkAPI.Toggle("LEUCHTEN", p) ? 1 : 0);
					}
				}
				if(slot == 10){
					if(p.hasPermission(Permissions.KeepInventory)){
						PerkAPI.Toggle("KEEPINVENTORY", p);
					}
				}
				if(slot == 48){
					p.openInventory(PerkInv.perkinv(p));
					return;
				}
			}
			// Any click in the menu area reopens a freshly built page, so the status items show
			// the new state.
			if(slot < 54){
				p.openInventory(site == 1 ? PerkInv.perkinv(p) : PerkInv.perkinv2(p));
			}
		}
		
	}
	
	/**
	 * Steps a two-level perk: off, level 1, then level 2 only with the level-2 permission, then
	 * off. Returns the new level, 0 for off.
	 */
	private static int level(Player p, String perm2, String perk, String perk2){
		if(PerkAPI.isActivated(perk, p)){
			PerkAPI.Deactivate(perk, p);
			if(p.hasPermission(perm2)){
				PerkAPI.Activate(perk2, p);
				return 2;
			}
			return 0;
		}
		if(PerkAPI.isActivated(perk2, p)){
			PerkAPI.Deactivate(perk2, p);
			return 0;
		}
		PerkAPI.Activate(perk, p);
		return 1;
	}
	
	/**
	 * Removes the effect and, for level 1 or 2, adds it again at amplifier 0 or 1. A null type
	 * (no GLOWING on this server) is left alone.
	 */
	private static void effect(Player p, PotionEffectType type, int level){
		if(type == null){
			return;
		}
		p.removePotionEffect(type);
		if(level > 0){
			p.addPotionEffect(new PotionEffect(type, 99999, level - 1));
		}
	}
}
