/*
 * Resolves objects that differ between server versions, once, after startup. If PLAYER_HEAD is not
 * a Material constant, the head falls back to the older skull item with data value 3, and leuchten
 * is left null if the glowing effect cannot be resolved.
 */
package perks.core;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class VersionSetter {
	
	public static ItemStack head = null;
	
	public static PotionEffectType leuchten = null;
	
	public static void loadV() {
		
		try {
			head = new ItemStack(Material.valueOf("PLAYER_HEAD"));
		}catch(IllegalArgumentException ex) {
			head = new ItemStack(Material.valueOf("SKULL_ITEM"), 1, (short) 3);
		}
		
		try {
			leuchten = PotionEffectType.getByName("GLOWING");
		}catch(IllegalArgumentException ex) {
			leuchten = null;
		}
		
	}


}
