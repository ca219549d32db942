// Stand-in server (not a real Minecraft server).
package standin;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.inventory.*;

public class Inv implements Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inv(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public ItemStack getItem(int index) { return items[index]; }
	public void setItem(int index, ItemStack item) { items[index] = item == null || item.getType() == Material.AIR ? null : item.clone(); }
	public int getSize() { return items.length; }
	public String getName() { return title; }
	public String getTitle() { return title; }
	public void clear() { Arrays.fill(items, null); }
	// Into similar stacks up to 64 first, then into empty slots.
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < add.length; n++) {
			ItemStack it = add[n].clone();
			for (int i = 0; i < items.length && it.getAmount() > 0; i++) {
				if (it.isSimilar(items[i])) {
					// Every material stacks to 64 here; Bukkit uses each material's own maximum,
					// such as 16 or 1.
					int m = Math.max(0, Math.min(it.getAmount(), 64 - items[i].getAmount()));
					items[i].setAmount(items[i].getAmount() + m);
					it.setAmount(it.getAmount() - m);
				}
			}
			for (int i = 0; i < items.length && it.getAmount() > 0; i++) {
				if (items[i] == null) {
					items[i] = it.clone();
					items[i].setAmount(Math.min(it.getAmount(), 64));
					it.setAmount(it.getAmount() - items[i].getAmount());
				}
			}
			if (it.getAmount() > 0)
				left.put(n, it);
		}
		return left;
	}
	public List<ItemStack> list() {
		List<ItemStack> r = new ArrayList<>();
		for (ItemStack i : items)
			if (i != null)
				r.add(i);
		return r;
	}

	public static class Own extends Inv implements PlayerInventory {
		public Own() { super(36, "Inventory"); }
	}
}
