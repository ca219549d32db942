/*
 * Applies the stored perks during play. Each handler needs both the flag from PerkAPI and the
 * matching permission, so a perk works only while it is switched on and the permission is still
 * held. The handlers cancel fall, drowning and fire damage, double gained experience, keep
 * experience and inventory on death, and hold hunger at full. On block breaking they redirect or
 * change the drops.
 */
package perks.listener;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.inventory.ItemStack;

import perks.api.PerkAPI;
import perks.api.Permissions;

public class PerksListener implements Listener{
	
	@EventHandler
	public void onDmg(EntityDamageEvent e){
		if(e.getEntity() instanceof Player){
			Player p = (Player) e.getEntity();
				// A damage event carries a single cause, so at most one of these three branches
				// can cancel it.
				if(e.getCause() == DamageCause.FALL){
					if(PerkAPI.isActivated("KEINFALLSCHADEN", p) && p.hasPermission(Permissions.KeinFallschaden)){
						e.setCancelled(true);
					}
				}
				if(e.getCause() == DamageCause.DROWNING){
					if(PerkAPI.isActivated("KEINERTRINKEN", p) && p.hasPermission(Permissions.Keinertrinken)){
						e.setCancelled(true);
					}
				}
				if(e.getCause() == DamageCause.LAVA || e.getCause() == DamageCause.FIRE || e.getCause() == DamageCause.FIRE_TICK){
					if(PerkAPI.isActivated("KEINFEUERSCHADEN", p) && p.hasPermission(Permissions.KeinFeuerschaden)){
						e.setCancelled(true);
					}
				}
			}
	}
	@EventHandler
	public void onGetExp(PlayerExpChangeEvent e){
		if(PerkAPI.isActivated("DOPPELTEXP", e.getPlayer()) && e.getPlayer().hasPermission(Permissions.DoppelteXP)){
			// For example, an orb worth 7 experience gives 14.
			e.setAmount(e.getAmount() * 2);
		}
	}
	@EventHandler
	public void onKeepXP(PlayerDeathEvent e){
		Player p = e.getEntity();
			if(PerkAPI.isActivated("XPNACHTODBEHALTEN", p) && p.hasPermission(Permissions.XPnachTodbehalten)){
				// Dropping no orbs while keeping the level keeps the experience from being both
				// kept and handed out.
				e.setDroppedExp(0);
				e.setKeepLevel(true);
			}
		if(PerkAPI.isActivated("KEEPINVENTORY", p) && p.hasPermission(Permissions.KeepInventory)){
			e.setKeepInventory(true);
			// Clearing the drop list leaves nothing on the ground besides the inventory that is
			// kept.
			e.getDrops().clear();
		}
	}
	@EventHandler
	public void onHunger(FoodLevelChangeEvent e){
		if(e.getEntity() instanceof Player){
			Player p  = (Player) e.getEntity();
			if(PerkAPI.isActivated("KEINHUNGER", p) && p.hasPermission(Permissions.KeinHunger)){
					// Cancelling only stops this change, so the food level is also set to 20 to
					// refill a bar that was already low.
					e.setCancelled(true);
					p.setFoodLevel(20);
				}
			}
		}
	/**
	 * Telekinese puts the drops into the inventory (what doesn't fit drops at the block),
	 * InstantSmelt turns iron and gold ore into ingots, DoppelterDrop doubles each drop. Where one
	 * applies, the block's own drops are switched off and the changed ones given or dropped.
	 */
	@EventHandler
	public void onBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		// All three flags are read up front, each costing a file read, even when the event turns
		// out to be cancelled.
		boolean telekinese = PerkAPI.isActivated("TELEKINESE", p) && p.hasPermission(Permissions.Telekinese);
		boolean smelt = PerkAPI.isActivated("INSTANTSMELT", p) && p.hasPermission(Permissions.InstantSmelt);
		boolean doppelt = PerkAPI.isActivated("DOPPELTERDROP", p) && p.hasPermission(Permissions.DoppelterDrop);
		if(!e.isCancelled() && (telekinese || smelt || doppelt)){
			Block b = e.getBlock();
			// The block's own drops are switched off, and the loop hands out replacements built
			// from getDrops().
			e.setDropItems(false);
			for(ItemStack drop : b.getDrops()){
				// Smelting happens before doubling, so one iron ore with both perks active becomes
				// 2 iron ingots.
				if(smelt && drop.getType() == Material.IRON_ORE){
					drop.setType(Material.IRON_INGOT);
				}else if(smelt && drop.getType() == Material.GOLD_ORE){
					drop.setType(Material.GOLD_INGOT);
				}
				if(doppelt){
					drop.setAmount(drop.getAmount() * 2);
				}
				if(telekinese){
					// addItem returns whatever did not fit, and those leftovers are dropped at the
					// block.
					for(ItemStack rest : p.getInventory().addItem(drop).values()){
						b.getWorld().dropItemNaturally(b.getLocation(), rest);
					}
				}else{
					b.getWorld().dropItemNaturally(b.getLocation(), drop);
				}
			}
		}
	}
}
