/*
 * Starts the plugin when the server enables it, and shuts it down on disable. It stores the
 * instance for static access, detects the server and PlotSquared versions (which sets FlyPerkPS
 * and use and registers the matching fly handler), loads the config, registers the command and
 * listeners, starts effect perks and metrics, then runs Loader and VersionSetter. On disable it
 * disconnects MySQL.
 */
package perks.core;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import perks.cmd.PerksCommand;
import perks.config.Config;
import perks.listener.EffectPerks;
import perks.listener.InvClickListener;
import perks.listener.PerksListener;
import perks.mysql.Loader;
import perks.mysql.MySQL;

public class PerksPlugin extends JavaPlugin{
	
	/**
	 * Set first in onEnable so the fly handler registration inside VersionLoader.load can reach
	 * the instance through getPlugin.
	 */
	public static PerksPlugin plugin;
	
	/**
	 * Set to true by VersionLoader only when PlotSquared is installed, and gates all fly perk
	 * handling.
	 */
	public static boolean FlyPerkPS = false;
	
	/**
	 * Selects the fly handler: 1 for FlyPerk1 polling, 2 for FlyPerk2, 3 for FlyPerk3; stays 0
	 * until VersionLoader runs.
	 */
	public static int use = 0; 

	@Override
	public void onEnable() {
		plugin = this;
		
		//VERSION LOADER
		VersionLoader.load();

		//CONFIG
		Config.load(false);
		
		//COMMAND EXECUTOR
		getCommand("perks").setExecutor(new PerksCommand());
		
		//LISTENER
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new InvClickListener(), this);
		pm.registerEvents(new PerksListener(), this);
		EffectPerks.playPerks();

		//STATS
		
		int pluginid = 8696;
		new Metrics(this, pluginid);

		System.out.println("[PERKS] Perk Plugin v" + this.getDescription().getVersion() + " von Beispielautor wurde §aaktiviert! " + 1);
		
		Loader.startLoad();
		
		// Runs last, so VersionSetter.head and leuchten are still null during everything above.
		VersionSetter.loadV();
	}

	@Override
	public void onDisable() {
		System.out.println("[PERKS] Perk Plugin v" + this.getDescription().getVersion() + " von Beispielautor wurde §cdeaktiviert!");
		MySQL.disconnect();
	}
	
	public static PerksPlugin getPlugin() {
		return plugin;
	}
	
}
