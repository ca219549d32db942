/*
 * Detects the server version and the PlotSquared version at startup, turns them into the
 * PerksPlugin.use code, and registers the fly handler that matches. Fly handling is only set up
 * when PlotSquared is present.
 */
package perks.core;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

import perks.fly.FlyPerk1;
import perks.fly.FlyPerk2;
import perks.fly.FlyPerk3;

public class VersionLoader {
	
	public static String pver = "";

	public static void load() {
		//SERVER VERSION
		
		String serverversion = Bukkit.getServer().getBukkitVersion().replace(".", ",");
		// Turning dots into commas lets split work without a regex. For example,
		// "1.16.5-R0.1-SNAPSHOT" gives "1", "16" and "5-R0", which yields "1.16.5", while
		// "1.8-R0.1-SNAPSHOT" gives "1.8-R0.1". The text needs at least two dots.
		String serverversionn = serverversion.split(",")[0] + "." + serverversion.split(",")[1] + "." + serverversion.split(",")[2].substring(0, 1);
		System.out.println("[PERKS] Server Version: " + serverversionn +" erkannt");

	    //PLOTSQUARED CHECKER
	    
    	if(Bukkit.getPluginManager().getPlugin("PlotSquared") != null) {
    		System.out.println("[PERKS] PlotSquared erkannt.");
    		PerksPlugin.FlyPerkPS = true;
    		
    		String plotversion = Bukkit.getPluginManager().getPlugin("PlotSquared").getDescription().getVersion();
    		
    		// Keeps at most six characters, so "18.12.12" becomes "18.12." to match the check
    		// below, and "4.453" is kept whole.
    		if(plotversion.length() >= 6) {
    			pver = plotversion.substring(0, 6);
    		}else {
    			pver = plotversion;
    		}

            System.out.println("[PERKS] PlotSquared Version: " + pver);
    	}else {
    		System.out.println("[PERKS] PlotSquared nicht gefunden! Sollte dies ein Fehler sein, bitte den Pluginersteller melden.");
    		pver = "notfound";
    	}
    	
    	//VERSION LOADER
    	
        if(pver.startsWith("5.")) {
        	PerksPlugin.use = 1;
		}else if(pver.equalsIgnoreCase("18.12.")) {
			PerksPlugin.use = 2;
		}else if(pver.equalsIgnoreCase("4.453") || pver.equalsIgnoreCase("4.400")) {
			PerksPlugin.use = 3;
		}else if(serverversionn.startsWith("1.8") || serverversionn.startsWith("1.9") || serverversionn.startsWith("1.10") || serverversionn.startsWith("1.11") || serverversionn.startsWith("1.12")) {
			PerksPlugin.use = 2;
		}else if(pver.startsWith("4.")) {
			PerksPlugin.use = 3;
		}else if(pver.startsWith("3.0")) {
			PerksPlugin.use = 2;
		}else {
			PerksPlugin.use = 2;
		}
        
        System.out.println(": " + PerksPlugin.use);
        
        PluginManager pm = Bukkit.getPluginManager();
        
		// Without PlotSquared no handler is registered, whatever use holds.
		if(PerksPlugin.FlyPerkPS) {
			if(PerksPlugin.use == 1) {
				FlyPerk1.playFlyPerks();
			}else if(PerksPlugin.use == 2) {
				pm.registerEvents(new FlyPerk2(), PerksPlugin.getPlugin());
			}else if(PerksPlugin.use == 3) {
				pm.registerEvents(new FlyPerk3(), PerksPlugin.getPlugin());
			}
		}
	}

}
