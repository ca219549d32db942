/*
 * Runs per-player flight countdowns after a player leaves their plot. The tasks map, keyed by
 * player name, holds the scheduler id of each running countdown, and the fly handlers cancel and
 * remove entries when a player returns.
 */
package perks.fly;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import perks.config.ConfigValues;
import perks.core.PerksPlugin;

public class FlyPerkCooldown {
	
	public static HashMap<String, Integer> tasks = new HashMap<String, Integer>();

	public static void startCooldown(Player player) {
		// Ensures a name never has more than one countdown, so repeated calls while one is running
		// are ignored.
		if(!tasks.containsKey(player.getName())) {
			player.sendTitle("§5", ConfigValues.FlyMSGStart.replace("%ZAHL%", String.valueOf(ConfigValues.FlyCooldown)));
			int taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(PerksPlugin.getPlugin(), new Runnable() {

				// Worked example with FlyCooldown 3: the runs give i of 2 and 1 (each shown as a
				// title), then 0, which removes flight, about 60 ticks after the start.
				int i = ConfigValues.FlyCooldown;
				
				@Override
				public void run() {
					
					i--;
					
					if(i <= 0) {
						Bukkit.getScheduler().cancelTask(tasks.get(player.getName()));
						player.sendMessage("§cDa du dein Plot verlassen hast, kannst du nicht mehr fliegen");
						FlyPerkCooldown.tasks.remove(player.getName());
						player.setAllowFlight(false);
					}else {
						player.sendTitle("§5", ConfigValues.FlyMSGCount.replace("%ZAHL%", String.valueOf(i)));
					}
				}
			}, 20, 20);
			// Stored right after scheduling. The first run is 20 ticks later, so the lookup in run
			// finds the id.
			tasks.put(player.getName(), taskId);
		}
	}
	
}
