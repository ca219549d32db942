// Stand-in for the Bukkit API (not the real server).
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment PROTECTION_FALL = new Enchantment("PROTECTION_FALL"),
			PROTECTION_FIRE = new Enchantment("PROTECTION_FIRE"), WATER_WORKER = new Enchantment("WATER_WORKER");
	private final String name;

	private Enchantment(String name) { this.name = name; }
}
