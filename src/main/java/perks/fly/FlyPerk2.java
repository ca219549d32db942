/*
 * Event-driven fly handling for the com.plotsquared event API, registered when use is 2. Entering
 * a plot as member, trusted or owner, with a fly permission and an active fly perk, grants flight
 * or cancels a running countdown. Leaving a plot either starts a FlyPerkCooldown countdown or
 * removes flight at once.
 */
package perks.fly;

import com.plotsquared.bukkit.events.PlayerEnterPlotEvent;
import com.plotsquared.bukkit.events.PlayerLeavePlotEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import perks.api.PerkAPI;
import perks.api.Permissions;
import perks.config.ConfigValues;

public class FlyPerk2 implements Listener {
	
	@EventHandler
	public void onFlyAc(PlayerEnterPlotEvent event) {
		Player player = event.getPlayer();
		if((event.getPlot().getMembers().contains(player.getUniqueId()) || event.getPlot().getTrusted().contains(player.getUniqueId()) || event.getPlot().getOwners().contains(player.getUniqueId())) && (player.hasPermission(Permissions.Fliegen) || player.hasPermission(Permissions.Fliegen2)) && (PerkAPI.isActivated("FLIEGEN", player) || PerkAPI.isActivated("FLIEGEN2", player))) {
			// A pending countdown means flight was never removed, so cancelling it and dropping
			// the map entry is enough to keep the player flying.
			if(!FlyPerkCooldown.tasks.containsKey(player.getName())) {
				// Flight is set and the message sent on every qualifying entry, even if the player
				// could already fly.
				player.setAllowFlight(true);
				player.sendMessage("§aDu bist nun auf deinen Plot - Du kannst jetzt fliegen!");	
			}else {
				Bukkit.getScheduler().cancelTask(FlyPerkCooldown.tasks.get(player.getName()));
				FlyPerkCooldown.tasks.remove(player.getName());
			}
		}
	}
	
	@EventHandler
	public void onFlyDeac(PlayerLeavePlotEvent event) {
		Player player = event.getPlayer();

		// Only players who can currently fly, have a fly perk active and hold a fly permission are
		// affected on leaving.
		if(player.getAllowFlight()) {
			if(PerkAPI.isActivated("FLIEGEN", player) || PerkAPI.isActivated("FLIEGEN2", player)) {
				if(player.hasPermission(Permissions.Fliegen) || player.hasPermission(Permissions.Fliegen2)) {
					// Flight is removed at once only when FLIEGEN2 is inactive and FlyCooldown is
					// 0. With FLIEGEN2 and a cooldown of 0, the countdown starts at 0, reaches -1
					// on its first run 20 ticks later, and then removes flight.
					if(PerkAPI.isActivated("FLIEGEN2", player) || ConfigValues.FlyCooldown != 0) {
						FlyPerkCooldown.startCooldown(player);
					}else {
						player.setAllowFlight(false);
						player.sendMessage("§cDa du dein Plot verlassen hast, kannst du nicht mehr fliegen");
					}
				}
			}
		}
	}
	
	

}
