// Stand-in for the Bukkit API (not the real server).
package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {
	String getName();
	Item dropItemNaturally(Location location, ItemStack item);
}
