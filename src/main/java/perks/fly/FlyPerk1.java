/*
 * Polls every online player once per 20 ticks, after a 1-tick delay, and grants or withdraws plot
 * flight for those with a fly permission and an active FLIEGEN or FLIEGEN2 perk. A player standing
 * on a plot where they are member, trusted or owner gets flight, or has a running cooldown
 * cancelled. Elsewhere in a plot area, flight is removed at once or through FlyPerkCooldown, whose
 * shared tasks map ties the two together.
 */
package perks.fly;

import com.plotsquared.bukkit.util.BukkitUtil;
import com.plotsquared.core.plot.Plot;
import com.plotsquared.core.plot.PlotArea;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

import perks.api.PerkAPI;
import perks.api.Permissions;
import perks.config.ConfigValues;
import perks.core.PerksPlugin;

public class FlyPerk1 {
	
	
	public static void playFlyPerks() {
		//FLIEGEN
		if(PerksPlugin.FlyPerkPS) {
			Bukkit.getScheduler().scheduleSyncRepeatingTask(PerksPlugin.getPlugin(), new Runnable() {
				
				@Override
				public void run() {
					
					for(Player player : Bukkit.getOnlinePlayers()) {
						
						// Players without either Fliegen permission or without either perk active
						// are never touched.
						if((player.hasPermission(Permissions.Fliegen) || player.hasPermission(Permissions.Fliegen2)) && (PerkAPI.isActivated("FLIEGEN", player) || PerkAPI.isActivated("FLIEGEN2", player))) {
							Location loc = player.getLocation();
							com.plotsquared.core.location.Location bloc = BukkitUtil.getLocation(loc);
							// Players outside any plot area are skipped, so their flight state
							// stays as it is.
							if(bloc.isPlotArea()) {
								PlotArea area = bloc.getPlotArea();
								Plot plot = area.getPlot(bloc);
								if(plot != null) {
									// The member, trusted and owner branches act the same way;
									// continue stops the later checks and the leave handling from
									// running for this player.
									if(plot.getMembers().contains(player.getUniqueId())) {
										// Returning to the plot during a cooldown cancels that
										// countdown. Flight is still allowed because only the
										// countdown's end removes it, so no message is needed.
										if(!FlyPerkCooldown.tasks.containsKey(player.getName())) {
											// Checking first keeps the message from being sent
											// again every second while the player stays on the
											// plot.
											if(!player.getAllowFlight()) {
												player.setAllowFlight(true);
												player.sendMessage("§aDu bist nun auf deinen Plot - Du kannst jetzt fliegen!");	
											}
										}else {
											Bukkit.getScheduler().cancelTask(FlyPerkCooldown.tasks.get(player.getName()));
											FlyPerkCooldown.tasks.remove(player.getName());
										}
										continue;
									}
									if(plot.getTrusted().contains(player.getUniqueId())) {
										if(!FlyPerkCooldown.tasks.containsKey(player.getName())) {
											if(!player.getAllowFlight()) {
												player.setAllowFlight(true);
												player.sendMessage("§aDu bist nun auf deinen Plot - Du kannst jetzt fliegen!");	
											}
										}else {
											Bukkit.getScheduler().cancelTask(FlyPerkCooldown.tasks.get(player.getName()));
											FlyPerkCooldown.tasks.remove(player.getName());
										}
										continue;
									}
									if(plot.getOwners().contains(player.getUniqueId())) {
										if(!FlyPerkCooldown.tasks.containsKey(player.getName())) {
											if(!player.getAllowFlight()) {
												player.setAllowFlight(true);
												player.sendMessage("§aDu bist nun auf deinen Plot - Du kannst jetzt fliegen!");	
											}
										}else {
											Bukkit.getScheduler().cancelTask(FlyPerkCooldown.tasks.get(player.getName()));
											FlyPerkCooldown.tasks.remove(player.getName());
										}
										continue;
									}
									//Plot nicht sein
									if(player.getAllowFlight()) {
										// FLIEGEN takes precedence. If it is active, or the
										// cooldown is 0, flight ends now, even when FLIEGEN2 is
										// active too; only FLIEGEN2 alone with a nonzero cooldown
										// counts down.
										if(PerkAPI.isActivated("FLIEGEN", player) || ConfigValues.FlyCooldown == 0) {
											player.setAllowFlight(false);
											player.sendMessage("§cDa du dein Plot verlassen hast, kannst du nicht mehr fliegen");
										}else if(PerkAPI.isActivated("FLIEGEN2", player)) {
											if(ConfigValues.FlyCooldown != 0) {
												// Polls while the player stays off the plot call
												// this again, but startCooldown ignores names that
												// already have a task, so the countdown is not
												// restarted.
												FlyPerkCooldown.startCooldown(player);
											}
										}
									}
								}else {
									//Plot nicht gefunden
									if(player.getAllowFlight()) {
										if(PerkAPI.isActivated("FLIEGEN", player) || ConfigValues.FlyCooldown == 0) {
											player.setAllowFlight(false);
											player.sendMessage("§cDa du dein Plot verlassen hast, kannst du nicht mehr fliegen");
										}else if(PerkAPI.isActivated("FLIEGEN2", player)) {
											if(ConfigValues.FlyCooldown != 0) {
												FlyPerkCooldown.startCooldown(player);
											}
										}
									}
								}
							}
						}
					}
					
				}
			}, 1, 20);
		}
	}

}
