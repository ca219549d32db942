// Stand-in for the Bukkit API (not the real server).
package org.bukkit.inventory.meta;

import java.util.List;
import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {
	void setDisplayName(String name);
	String getDisplayName();
	boolean hasDisplayName();
	void setLore(List<String> lore);
	boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);
	ItemMeta clone();
}
