// Stand-in for the Bukkit API (not the real server).
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public interface Player extends HumanEntity, CommandSender {
	String getName();
	UUID getUniqueId();
	void sendTitle(String title, String subtitle);
	boolean addPotionEffect(PotionEffect effect);
	void removePotionEffect(PotionEffectType type);
	Collection<PotionEffect> getActivePotionEffects();
	boolean hasPotionEffect(PotionEffectType type);
	int getFoodLevel();
	void setFoodLevel(int level);
	int getLevel();
	void setLevel(int level);
	boolean getAllowFlight();
	void setAllowFlight(boolean allow);
	boolean isFlying();
	void setFlying(boolean flying);
}
