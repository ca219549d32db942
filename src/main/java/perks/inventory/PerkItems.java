/*
 * Builds the icon for each perk in the menu pages of PerkInv. Each method creates a new stack of a
 * fixed material and sets its display name from ConfigValues. Some methods also add an
 * enchantment, and FastRun adds lore. The display names matter beyond labelling:
 * PerkInvAPI.isPerkInv identifies the menu by the names of the KeinFallschaden and Leuchten icons,
 * which sit in slot 0 of each page. Changing those two config values therefore changes which
 * inventories count as the menu.
 */
package perks.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import perks.config.ConfigValues;

public class PerkItems {
	
	/**
	 * Its display name is the page-one marker that isPerkInv looks for in slot 0.
	 */
	public static ItemStack KeinFallschaden() {
		ItemStack i = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkKeinFallschaden);
		// Passing true lets Bukkit add the enchantment without checking the level limit, and the
		// enchantment gives the icon a glint.
		im.addEnchant(Enchantment.PROTECTION_FALL, 2, true);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack Nachtsicht() {
		ItemStack i = new ItemStack(Material.POTION);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkNachtsicht);
		i.setItemMeta(im);
		return i;
	}
	
	/**
	 * Uses the same material as XPnachTodbehalten, so only the display name tells the two icons
	 * apart.
	 */
	public static ItemStack DoppelteXP() {
		ItemStack i = new ItemStack(Material.EXP_BOTTLE);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkDoppelteXP);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack Schnellerabbauen() {
		ItemStack i = new ItemStack(Material.GOLD_PICKAXE);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkSchnellerabbauen);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack KeinFeuerschaden() {
		ItemStack i = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkKeinFeuerschaden);
		im.addEnchant(Enchantment.PROTECTION_FIRE, 2, true);
		i.setItemMeta(im);
		return i;
	}
	
	/**
	 * The only perk icon with lore. The list is read straight from config and set together with
	 * the name before the meta is written back.
	 */
	public static ItemStack FastRun() {
		ItemStack i = new ItemStack(Material.IRON_BOOTS);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkFastRun);
		im.addEnchant(Enchantment.WATER_WORKER, 1, true);
		im.setLore(ConfigValues.PerkFastRunlore);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack Keinertrinken() {
		ItemStack i = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkKeinertrinken);
		// Level 2 goes past the enchantment's normal maximum, which the true flag permits.
		im.addEnchant(Enchantment.WATER_WORKER, 2, true);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack XPnachTodbehalten() {
		ItemStack i = new ItemStack(Material.EXP_BOTTLE);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkXPnachTodbehalten);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack KeinHunger() {
		ItemStack i = new ItemStack(Material.COOKED_BEEF);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkKeinHunger);
		i.setItemMeta(im);
		return i;
	}
	
	/**
	 * PerkInv places this icon only when PerksPlugin.FlyPerkPS is set.
	 */
	public static ItemStack Fliegen() {
		ItemStack i = new ItemStack(Material.FEATHER);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkFliegen);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack Telekinese() {
		ItemStack i = new ItemStack(Material.ENDER_PEARL);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkTelekinese);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack InstantSmelt() {
		ItemStack i = new ItemStack(Material.FURNACE);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkInstantSmelt);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack Jumpboost() {
		ItemStack i = new ItemStack(Material.RABBIT_FOOT);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkJumpboost);
		i.setItemMeta(im);
		return i;
	}
	
	/**
	 * Icon for a two-level perk. Its status marker next to it can show either level.
	 */
	public static ItemStack Stärke() {
		ItemStack i = new ItemStack(Material.IRON_SWORD);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkStärke);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack DoppelterDrop() {
		ItemStack i = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkDoppelterDrop);
		i.setItemMeta(im);
		return i;
	}
	
	/**
	 * Its display name marks page two in isPerkInv, because this icon sits in slot 0 of that page.
	 */
	public static ItemStack Leuchten() {
		ItemStack i = new ItemStack(Material.GLOWSTONE_DUST);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkLeuchten);
		i.setItemMeta(im);
		return i;
	}
	
	/**
	 * Its status comes from the KeepInventory permission and the KEEPINVENTORY key on page two.
	 */
	public static ItemStack KeepInv() {
		ItemStack i = new ItemStack(Material.CHEST);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkKeepInventory);
		i.setItemMeta(im);
		return i;
	}

}
