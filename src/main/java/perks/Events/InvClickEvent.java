/*
 * Handles clicks in the 54-slot perk menu. It recognises the menu by comparing the clicked
 * inventory's title, ignoring case, with PerkItemse.InventarName, the same title PerkInv.perkinv
 * gives it. Each click in that menu is cancelled and its raw slot is matched against the status
 * slots PerkInv fills. A matching slot whose permission the player holds flips that perk's stored
 * flag through PerkApi, and the potion, hunger and flight perks also change the player at once. A
 * freshly built menu is then opened so the status items show the new state.
 */
package Perks.Events;

import Perks.CONFIG.PerkItemse;
import Perks.CONFIG.Perms;
import Perks.Inv.PerkApi;
import Perks.Inv.PerkInv;

import com.intellectualcrafters.plot.api.PlotAPI;
import com.intellectualcrafters.plot.object.Plot;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class InvClickEvent implements Listener {
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e){
		
		HumanEntity he  = e.getWhoClicked();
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
		if(e.getInventory().getName().equalsIgnoreCase(PerkItemse.InventarName)){
			// Cancelling keeps the menu items from being picked up or moved, whatever kind of
			// click it is.
			e.setCancelled(true);
			// Raw slots 0 to 53 are the menu itself and 54 and above are the player's own
			// inventory, so clicks there never match a perk slot.
			int slot = e.getRawSlot();
			// Only the status slots react. The icon beside each one, here slot 1, matches no
			// branch and only triggers the reopen below.
			if(slot == 2){
				if(p.hasPermission(Perms.KeinFallschaden)){
					PerkApi.Toggle("KeinFallschaden", p);
				}
			}
			if(slot == 6){
				if(p.hasPermission(Perms.FastRun)){
					// The stored flag decides the direction, so the effect stays in step with it.
					// Amplifier 0 is level I, 99999 ticks is about 83 minutes, and the repeating
					// task in Main tops the effect up.
					if(PerkApi.isActivated("FastRun", p)){
						PerkApi.Deactivate("FastRun", p);
						p.removePotionEffect(PotionEffectType.SPEED);
					} else {
						PerkApi.Activate("FastRun", p);
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, 0));
					}
				}
			}
			if(slot == 11){
				if(p.hasPermission(Perms.Nachtsicht)){
					if(PerkApi.isActivated("Nachtsicht", p)){
						PerkApi.Deactivate("Nachtsicht", p);
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
					} else {
						PerkApi.Activate("Nachtsicht", p);
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999, 0));
						}
					}
				}
			if(slot == 15){
				if(p.hasPermission(Perms.Keinertrinken)){
					PerkApi.Toggle("Keinertrinken", p);
				}
			}
			if(slot == 20){
				if(p.hasPermission(Perms.DoppelteXP)){
					PerkApi.Toggle("DoppelteXP", p);
				}
			}
			if(slot == 24){
				if(p.hasPermission(Perms.XPnachTodbehalten)){
					PerkApi.Toggle("XPnachTodbehalten", p);
				}
			}
			if(slot == 29){
				if(p.hasPermission(Perms.Schnellerabbauen)){
					if(PerkApi.isActivated("Schnellerabbauen", p)){
						PerkApi.Deactivate("Schnellerabbauen", p);
						p.removePotionEffect(PotionEffectType.FAST_DIGGING);
					} else {
						PerkApi.Activate("Schnellerabbauen", p);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 99999, 0));
					}
				}
			}
			if(slot == 33){
				if(p.hasPermission(Perms.KeinHunger)){
					PerkApi.Toggle("KeinHunger", p);
					// The food bar is filled on every click here, whether the perk was switched on
					// or off.
					p.setFoodLevel(20);
				}
			}
			if(slot == 38){
				if(p.hasPermission(Perms.KeinFeuerschaden)){
					PerkApi.Toggle("KeinFeuerschaden", p);
				}
			}
			if(slot == 42){
				if(p.hasPermission(Perms.Fliegen)){
					if(PerkApi.isActivated("Fliegen", p)){
						PerkApi.Deactivate("Fliegen", p);
						p.setAllowFlight(false);
						p.setFlying(false);
					} else {
						// The flag is stored in every case, but flight is allowed only while the
						// player stands on a plot where they are a member, trusted or an owner;
						// elsewhere only the flag changes.
						PerkApi.Activate("Fliegen", p);
						PlotAPI plotapi = new PlotAPI();
						if(plotapi.isInPlot(p)){
							Plot plot = plotapi.getPlot(p.getLocation());
							if(plot.getMembers().contains(p.getUniqueId()) || plot.getTrusted().contains(p.getUniqueId()) || plot.getOwners().contains(p.getUniqueId())){
								p.setAllowFlight(true);
								
							}
						}
						
					}
				}
			}
			if(slot == 47){
				if(p.hasPermission(Perms.KeepInventory)){
					PerkApi.Toggle("KeepInventory", p);
				}
			}
			// Any raw slot below 54 reopens the menu, including a click outside the window, which
			// has raw slot -999.
			if(slot < 54){
				p.openInventory(PerkInv.perkinv(p));
			}
		}
		
	}
}
