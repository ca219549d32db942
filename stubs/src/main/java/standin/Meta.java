// Stand-in server (not a real Minecraft server).
package standin;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.*;
import com.mojang.authlib.GameProfile;

// Item meta; lists and maps are replaced, never changed, so clone() may share them.
public class Meta implements ItemMeta, Cloneable {
	private String name;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new HashMap<>();

	/**
	 * Only skulls get a meta subclass here; Bukkit also has ones for books, potions and leather
	 * armour.
	 */
	public static ItemMeta of(Material type) { return type == Material.SKULL_ITEM ? new Skull() : new Meta(); }

	public void setDisplayName(String name) { this.name = name; }
	public String getDisplayName() { return name; }
	public boolean hasDisplayName() { return name != null; }
	public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
	/**
	 * The flag is ignored and any level stored; Bukkit rejects out-of-range levels unless the flag
	 * is set.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		enchants = new HashMap<>(enchants);
		return !Objects.equals(enchants.put(enchantment, level), level);
	}
	public Meta clone() {
		try {
			return (Meta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && toString().equals(o.toString()) && enchants.equals(((Meta) o).enchants);
	}
	public int hashCode() { return toString().hashCode(); }
	public String toString() { return (name == null ? "" : " name=" + name) + (lore == null ? "" : " lore=" + lore); }

	public static class Skull extends Meta implements SkullMeta {
		private GameProfile profile; // set by the plugin through reflection

		// Adds the url in the Base64 JSON of the "textures" property.
		public String toString() {
			String json = profile == null || profile.getProperties().get("textures") == null ? "" : new String(
					Base64.getDecoder().decode(profile.getProperties().get("textures").getValue()), StandardCharsets.UTF_8);
			Matcher m = Pattern.compile("\"url\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
			return super.toString() + (m.find() ? " texture=" + m.group(1) : "");
		}
	}
}
