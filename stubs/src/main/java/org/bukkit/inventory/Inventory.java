// Stand-in for the Bukkit API (not the real server).
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	ItemStack getItem(int index);
	void setItem(int index, ItemStack item);
	int getSize();
	String getName();
	String getTitle();
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
	void clear();
}
