// Stand-in for the Bukkit API (not the real server).
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.*;

public class FoodLevelChangeEvent extends Event implements Cancellable {
	private final HumanEntity entity;
	/**
	 * No setter here, unlike Bukkit's setFoodLevel.
	 */
	private int level;
	private boolean cancelled;

	public FoodLevelChangeEvent(HumanEntity entity, int level) {
		this.entity = entity;
		this.level = level;
	}

	public HumanEntity getEntity() { return entity; }
	public int getFoodLevel() { return level; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
