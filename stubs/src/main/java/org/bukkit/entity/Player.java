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
	void setFoodLevel(int level);
	boolean getAllowFlight();
	void setAllowFlight(boolean allow);
	void setFlying(boolean flying);
}
