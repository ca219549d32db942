// Stand-in for the Bukkit API (not the real server).
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends Event {
	private final Player player;
	private final List<ItemStack> drops;
	private int droppedExp;
	private boolean keepLevel, keepInventory;

	/**
	 * The death message is ignored; Bukkit's event keeps it for getDeathMessage and
	 * setDeathMessage.
	 */
	public PlayerDeathEvent(Player player, List<ItemStack> drops, int droppedExp, String deathMessage) {
		this.player = player;
		this.drops = drops;
		this.droppedExp = droppedExp;
	}

	public Player getEntity() { return player; }
	public List<ItemStack> getDrops() { return drops; }
	public int getDroppedExp() { return droppedExp; }
	public void setDroppedExp(int exp) { droppedExp = exp; }
	public boolean getKeepLevel() { return keepLevel; }
	public void setKeepLevel(boolean keep) { keepLevel = keep; }
	public boolean getKeepInventory() { return keepInventory; }
	public void setKeepInventory(boolean keep) { keepInventory = keep; }
}
