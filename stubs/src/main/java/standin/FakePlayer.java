// Stand-in server (not a real Minecraft server).
package standin;

import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

public class FakePlayer implements Player {
	final String name;
	final UUID id;
	final Set<String> perms = new HashSet<>();
	final Inv.Own inv = new Inv.Own();
	final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	boolean op, allowFlight, flying;
	int food = 20, level, exp;
	Inventory open;
	Location location;

	FakePlayer(String name, World world) {
		this.name = name;
		id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		location = new Location(world, 0.5, 64, 0.5);
	}

	public String getName() { return name; }
	public UUID getUniqueId() { return id; }
	/**
	 * Ops pass any node and others only added ones; Bukkit's permission defaults are not applied.
	 */
	public boolean hasPermission(String node) { return op || perms.contains(node); }
	public boolean isOp() { return op; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public void sendTitle(String title, String subtitle) { sendMessage("title: " + title + " | " + subtitle); }
	/**
	 * Only records the inventory; no InventoryOpenEvent is fired, unlike Bukkit.
	 */
	public InventoryView openInventory(Inventory inventory) {
		open = inventory;
		return new InventoryView();
	}
	public PlayerInventory getInventory() { return inv; }
	// As in 1.12, an effect of a type he already has is not replaced.
	public boolean addPotionEffect(PotionEffect effect) { return effects.putIfAbsent(effect.getType(), effect) == null; }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public void setFoodLevel(int level) { food = level; }
	public boolean getAllowFlight() { return allowFlight; }
	public void setAllowFlight(boolean allow) { flying &= allowFlight = allow; }
	public void setFlying(boolean flying) { this.flying = flying; }
	public Location getLocation() { return location.clone(); }
}
