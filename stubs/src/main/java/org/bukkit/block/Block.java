// Stand-in for the Bukkit API (not the real server).
package org.bukkit.block;

import java.util.Collection;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public interface Block {
	Material getType();
	Location getLocation();
	World getWorld();
	Collection<ItemStack> getDrops();
}
