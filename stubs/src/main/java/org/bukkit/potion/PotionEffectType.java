// Stand-in for the Bukkit API (not the real server).
package org.bukkit.potion;

import java.util.*;

public class PotionEffectType {
	private static final Map<String, PotionEffectType> BY_NAME = new HashMap<>();
	/**
	 * Only six types exist; getByName gives null for Bukkit's others, like POISON.
	 */
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED"),
			NIGHT_VISION = new PotionEffectType("NIGHT_VISION"), FAST_DIGGING = new PotionEffectType("FAST_DIGGING"),
			JUMP = new PotionEffectType("JUMP"), INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE"),
			GLOWING = new PotionEffectType("GLOWING");
	private final String name;

	private PotionEffectType(String name) { BY_NAME.put(this.name = name, this); }

	public static PotionEffectType getByName(String name) { return BY_NAME.get(name.toUpperCase()); }
	public String getName() { return name; }
}
