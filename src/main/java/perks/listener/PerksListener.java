package Perks.Events;

import Perks.CONFIG.Perms;
import Perks.Inv.PerkApi;

import com.plotsquared.bukkit.events.PlayerEnterPlotEvent;
import com.plotsquared.bukkit.events.PlayerLeavePlotEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;

/**
 * Applies the stored perks. Every handler needs both the flag and the permission, so losing the
 * permission stops the perk while the flag stays set.
 */
public class PerksEvent implements Listener{
	
	@EventHandler
	public void onDmg(EntityDamageEvent e){
		if(e.getEntity() instanceof Player){
			Player p = (Player) e.getEntity();
				if(e.getCause() == DamageCause.FALL){
					if(PerkApi.isActivated("KeinFallschaden", p) && p.hasPermission(Perms.KeinFallschaden)){
						e.setCancelled(true);
					}
				}
				if(e.getCause() == DamageCause.DROWNING){
					if(PerkApi.isActivated("Keinertrinken", p) && p.hasPermission(Perms.Keinertrinken)){
						e.setCancelled(true);
					}
				}
				// Lava, fire and burning afterwards all count as fire damage.
				if(e.getCause() == DamageCause.LAVA || e.getCause() == DamageCause.FIRE || e.getCause() == DamageCause.FIRE_TICK){
					if(PerkApi.isActivated("KeinFeuerschaden", p) && p.hasPermission(Perms.KeinFeuerschaden)){
						e.setCancelled(true);
					}
				}
			}
	}
	@EventHandler
	public void onGetExp(PlayerExpChangeEvent e){
		if(PerkApi.isActivated("DoppelteXP", e.getPlayer()) && e.getPlayer().hasPermission(Perms.DoppelteXP)){
			// Doubles the experience gained, for example an orb worth 7 gives 14.
			e.setAmount(e.getAmount() * 2);
		}
	}
	@EventHandler
	public void onKeepXP(PlayerDeathEvent e){
		Player p = e.getEntity();
			if(PerkApi.isActivated("XPnachTodbehalten", p) && p.hasPermission(Perms.XPnachTodbehalten)){
				// The level is kept and no orbs drop, so the experience cannot be picked up again.
				e.setDroppedExp(0);
				e.setKeepLevel(true);
			}
		if(PerkApi.isActivated("KeepInventory", p) && p.hasPermission(Perms.KeepInventory)){
			e.setKeepInventory(true);
			// Drops are cleared as well, so the kept items are not also dropped on the ground.
			e.getDrops().clear();
		}
	}
	@EventHandler
	public void onHunger(FoodLevelChangeEvent e){
		if(e.getEntity() instanceof Player){
			Player p  = (Player) e.getEntity();
			if(PerkApi.isActivated("KeinHunger", p) && p.hasPermission(Perms.KeinHunger)){
					e.setCancelled(true);
					// Cancelling stops the change, and the refill to 20 tops up a bar that was
					// already low.
					p.setFoodLevel(20);
				}
			}
		}
	/**
	 * Grants flight on entering a plot where the player is member, trusted or owner, if the perk
	 * is on and permitted.
	 */
	@EventHandler
	public void onFlyAc(PlayerEnterPlotEvent e){
		Player p = e.getPlayer();
		if(e.getPlot().getMembers().contains(p.getUniqueId()) || e.getPlot().getTrusted().contains(p.getUniqueId()) || e.getPlot().getOwners().contains(p.getUniqueId())){
			if(PerkApi.isActivated("Fliegen", p)){
				if(p.hasPermission(Perms.Fliegen)){
					p.setAllowFlight(true);
					p.sendMessage("§aDu bist nun auf deinen Plot - Du kannst jetzt fliegen!");
				}
			}
		}
	}
	/**
	 * Removes allowed flight on leaving such a plot; leaving other plots changes nothing.
	 */
	@EventHandler
	public void onFlyDeac(PlayerLeavePlotEvent e){
		Player p = e.getPlayer();
		if(e.getPlot().getMembers().contains(p.getUniqueId()) || e.getPlot().getTrusted().contains(p.getUniqueId()) || e.getPlot().getOwners().contains(p.getUniqueId())){
			if(PerkApi.isActivated("Fliegen", p)){
				if(p.hasPermission(Perms.Fliegen)){
					p.setAllowFlight(false);
					p.sendMessage("§cDa du dein Plot verlassen hast, kannst du nicht mehr fliegen");
				}
			}
		}
	}
}
