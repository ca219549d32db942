// Stand-in for the Bukkit API (not the real server).
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import standin.Meta;

public class ItemStack implements Cloneable {
	private Material type;
	private int amount;
	/**
	 * No setter for the data value; Bukkit's has setDurability.
	 */
	private final short data;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }
	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	// A copy; a SkullMeta for SKULL_ITEM.
	public ItemMeta getItemMeta() { return meta != null ? meta.clone() : Meta.of(type); }
	/**
	 * Always true; Bukkit returns false when the meta does not suit the material.
	 */
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}
	public boolean hasItemMeta() { return meta != null; }
	public ItemStack clone() {
		ItemStack i = new ItemStack(type, amount, data);
		i.setItemMeta(meta);
		return i;
	}
	public boolean isSimilar(ItemStack o) { return o != null && o.type == type && o.data == data && Objects.equals(meta, o.meta); }
	// MATERIAL:data xAMOUNT, then name=, lore= and texture= where present.
	public String toString() { return type + ":" + data + " x" + amount + (meta == null ? "" : meta); }
}
