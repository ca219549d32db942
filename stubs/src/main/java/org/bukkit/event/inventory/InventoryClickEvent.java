// Stand-in for the Bukkit API (not the real server).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.*;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event implements Cancellable {
	private final HumanEntity who;
	private final Inventory top;
	private final int rawSlot;
	private boolean cancelled;

	/**
	 * Takes the top inventory directly, where Bukkit's event takes an InventoryView.
	 */
	public InventoryClickEvent(HumanEntity who, Inventory top, int rawSlot) {
		this.who = who;
		this.top = top;
		this.rawSlot = rawSlot;
	}

	public HumanEntity getWhoClicked() { return who; }
	public Inventory getInventory() { return top; }
	public int getRawSlot() { return rawSlot; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
