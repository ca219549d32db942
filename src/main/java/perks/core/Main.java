/*
 * Plugin entry point. onEnable stores the instance in the static plugin field first, because
 * playPerks hands getPlugin() to the scheduler. It then loads the config, starts the effect task,
 * binds the perks command and registers the two listeners. The repeating task re-adds the potion
 * effects of switched-on perks to online players, so their 99999-tick effects do not run out while
 * the perk stays on.
 */
package Perks.Core;

import Perks.CMD.PerksCMD;
import Perks.CONFIG.Config;
import Perks.CONFIG.Perms;
import Perks.Events.InvClickEvent;
import Perks.Events.PerksEvent;
import Perks.Inv.PerkApi;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin {
	
	public static Main plugin;

	@Override
		public void onEnable(){
			plugin = this;
			Config.load();
			playPerks();
			this.getCommand("perks").setExecutor(new PerksCMD());
			PluginManager pm = Bukkit.getPluginManager();
			pm.registerEvents(new InvClickEvent(), this);
			pm.registerEvents(new PerksEvent(), this);
			System.out.println("[STARTED] Perk Plugin v" + this.getDescription().getVersion() + " von xPerkDev wurde §aaktiviert!");
		}
	@Override
		public void onDisable(){
			System.out.println("[DISABLED] Perk Plugin v" + this.getDescription().getVersion() + " von xPerkDev wurde §cdeaktiviert!");
	}
	public static Main getPlugin(){
		return plugin;
	}
	/**
	 * The task runs on the main thread 10 ticks after it is scheduled and then every 20 ticks,
	 * about once a second. For each player it reads Players.yml only for perks whose permission
	 * the player holds.
	 */
	public static void playPerks() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(getPlugin(), new Runnable() {
			
			@Override
			public void run() {
					for(Player player : Bukkit.getOnlinePlayers()){
						// The task only adds effects. Removing an effect when a perk is switched
						// off is left to the click handler.
						if(player.hasPermission(Perms.FastRun) && PerkApi.isActivated("FastRun", player)){
							player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, 0));
						} 
					if(player.hasPermission(Perms.Nachtsicht) && PerkApi.isActivated("Nachtsicht", player)){
						player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999, 0));
					} if(player.hasPermission(Perms.Schnellerabbauen) && PerkApi.isActivated("Schnellerabbauen", player)){
						player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 99999, 0));
					}
				}
				
			}
		}, 10, 20);
		
	}
}
