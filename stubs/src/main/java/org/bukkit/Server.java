// Stand-in for the Bukkit API (not the real server).
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	String getBukkitVersion();
	Collection<? extends Player> getOnlinePlayers();
	PluginManager getPluginManager();
	BukkitScheduler getScheduler();
	String getName();
	String getVersion();
	boolean getOnlineMode();
	Inventory createInventory(InventoryHolder owner, int size, String title);
}
