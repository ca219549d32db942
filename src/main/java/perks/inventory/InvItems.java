/*
 * Builds the fixed, non-perk items of the perk menu: the status markers shown beside each perk,
 * the black filler pane and the two page arrows. Each call creates a new stack. It takes the
 * display name from ConfigValues, and for the not-bought marker also the lore. PerkInvAPI.get
 * picks a status marker for each perk, and PerkInvAPI.invsite finds the arrows again by comparing
 * their names with the same config values.
 */
package perks.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import perks.api.Heads;
import perks.config.ConfigValues;

public class InvItems {
	
	public static ItemStack NotBought() {
		ItemStack i = new ItemStack(Material.BARRIER);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkNichtgekauft);
		im.setLore(ConfigValues.PerkNichtgekauftlore);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack deactivated() {
		ItemStack i = new ItemStack(Material.INK_SACK,1,(short) 8);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkDeaktiviert);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack activated() {
		ItemStack i = new ItemStack(Material.INK_SACK,1,(short) 10);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkAktiviert);
		i.setItemMeta(im);
		return i;
	}
	
	/**
	 * Uses the same material and damage value as activated(), so only the display name separates
	 * level 1, level 2 and the plain activated marker.
	 */
	public static ItemStack activatedlvl1() {
		ItemStack i = new ItemStack(Material.INK_SACK,1,(short) 10);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkAktiviertLVL1);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack activatedlvl2() {
		ItemStack i = new ItemStack(Material.INK_SACK,1,(short) 10);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PerkAktiviertLVL2);
		i.setItemMeta(im);
		return i;
	}
	
	/**
	 * The name is only a formatting code, so the pane shows no readable label.
	 */
	public static ItemStack blackglas() {
		ItemStack i = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName("§0");
		i.setItemMeta(im);
		return i;
	}
	
	/**
	 * invsite recognises this head by its display name, not by its texture.
	 */
	public static ItemStack arrowright() {
		ItemStack i = Heads.getSkull("http://textures.minecraft.net/texture/956a3618459e43b287b22b7e235ec699594546c6fcd6dc84bfca4cf30ab9311");
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PfeilRechts);
		i.setItemMeta(im);
		return i;
	}
	
	public static ItemStack arrowleft() {
		ItemStack i = Heads.getSkull("http://textures.minecraft.net/texture/cdc9e4dcfa4221a1fadc1b5b2b11d8beeb57879af1c42362142bae1edd5");
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.PfeilLinks);
		i.setItemMeta(im);
		return i;
	}

}
