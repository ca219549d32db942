/*
 * Builds the ItemStacks that PerkInv places in the perk menu: one icon per perk plus three status
 * items for activated, deactivated and not bought. Display names and lore come from PerkItemse.
 * Each method creates a new stack on every call, so a caller can place or change the result
 * without touching any other slot.
 */
package Perks.Inv;

import Perks.CONFIG.PerkItemse;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PerkItems {
	
	/**
	 * The barrier shown in a status slot when the player lacks the perk's permission, and the only
	 * status item that carries lore.
	 */
	public static ItemStack NotBought(){
		ItemStack item = new ItemStack(Material.BARRIER);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkNichtgekauft);
		meta.setLore(PerkItemse.PerkNichtgekauftlore);
		item.setItemMeta(meta);
		return item;
	}
	/**
	 * Uses the same material as activated(); the two are told apart only by damage value, 8 here
	 * against 10, and by their display names.
	 */
	public static ItemStack deactivated(){
		ItemStack item = new ItemStack(Material.INK_SACK, 1, (short) 8);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkDeaktiviert);
		item.setItemMeta(meta);
		return item;
	}
	public static ItemStack activated(){
		ItemStack item = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkAktiviert);
		item.setItemMeta(meta);
		return item;
	}
	/**
	 * The true argument to addEnchant ignores the enchantment's level limit, so the icon always
	 * shows it.
	 */
	public static ItemStack KeinFallschaden(){
		ItemStack item = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkKeinFallschaden);
		meta.addEnchant(Enchantment.PROTECTION_FALL, 2, true);
		item.setItemMeta(meta);
		return item;
	}
	/**
	 * FastRun and NotBought are the only items here that get lore.
	 */
	public static ItemStack FastRun(){
		ItemStack item = new ItemStack(Material.IRON_BOOTS);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkFastRun);
		meta.addEnchant(Enchantment.WATER_WORKER, 1, true);
		meta.setLore(PerkItemse.PerkFastRunlore);
		item.setItemMeta(meta);
		return item;
	}
	/**
	 * A plain potion item with no potion data set, only a display name.
	 */
	public static ItemStack Nachtsicht(){
		ItemStack item = new ItemStack(Material.POTION);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkNachtsicht);
		item.setItemMeta(meta);
		return item;
	}
	public static ItemStack Keinertrinken(){
		ItemStack item = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkKeinertrinken);
		meta.addEnchant(Enchantment.WATER_WORKER, 2, true);
		item.setItemMeta(meta);
		return item;
	}
	/**
	 * Shares its material with XPnachTodbehalten, so only the display name tells the two icons
	 * apart.
	 */
	public static ItemStack DoppelteXP(){
		ItemStack item = new ItemStack(Material.EXP_BOTTLE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkDoppelteXP);
		item.setItemMeta(meta);
		return item;
	}
	public static ItemStack XPnachTodbehalten(){
		ItemStack item = new ItemStack(Material.EXP_BOTTLE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkXPnachTodbehalten);
		item.setItemMeta(meta);
		return item;
	}
	public static ItemStack Schnellerabbauen(){
		ItemStack item = new ItemStack(Material.GOLD_PICKAXE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkSchnellerabbauen);
		item.setItemMeta(meta);
		return item;
	}
	public static ItemStack KeinHunger(){
		ItemStack item = new ItemStack(Material.COOKED_BEEF);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkKeinHunger);
		item.setItemMeta(meta);
		return item;
	}
	public static ItemStack KeinFeuerschaden(){
		ItemStack item = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkKeinFeuerschaden);
		meta.addEnchant(Enchantment.PROTECTION_FIRE, 2, true);
		item.setItemMeta(meta);
		return item;
	}
	public static ItemStack Fliegen(){
		ItemStack item = new ItemStack(Material.FEATHER);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkFliegen);
		item.setItemMeta(meta);
		return item;
	}
	public static ItemStack KeepInv(){
		ItemStack item = new ItemStack(Material.CHEST);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(PerkItemse.PerkKeepInventory);
		item.setItemMeta(meta);
		return item;
	}
}
