// Stand-in for the Bukkit API (not the real server).
package org.bukkit.entity;

import org.bukkit.inventory.*;

public interface HumanEntity extends Entity {
	String getName();
	PlayerInventory getInventory();
	InventoryView openInventory(Inventory inventory);
}
