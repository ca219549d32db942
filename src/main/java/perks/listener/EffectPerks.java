package perks.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import perks.api.PerkAPI;
import perks.api.Permissions;
import perks.core.PerksPlugin;
import perks.core.VersionSetter;

public class EffectPerks {
	
	/**
	 * Every 20 ticks, after a first delay of 10, reapplies the potion perks to players with both
	 * the permission (either level's for a two-level perk) and the stored flag, so effects removed
	 * elsewhere come back within about a second.
	 */
	public static void playPerks() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(PerksPlugin.getPlugin(), new Runnable() {
			
			@Override
			public void run() {
				for(Player player : Bukkit.getOnlinePlayers()){
					play(player, Permissions.FastRun, Permissions.FastRun2, "FASTRUN", "FASTRUN2", PotionEffectType.SPEED);
					play(player, Permissions.Nachtsicht, Permissions.Nachtsicht, "NACHTSICHT", null, PotionEffectType.NIGHT_VISION);
					play(player, Permissions.Schnellerabbauen, Permissions.Schnellerabbauen2, "SCHNELLERABBAUEN", "SCHNELLERABBAUEN2", PotionEffectType.FAST_DIGGING);
					play(player, Permissions.Jumpboost, Permissions.Jumpboost, "JUMPBOOST", null, PotionEffectType.JUMP);
					play(player, Permissions.Stärke, Permissions.Stärke2, "STARKE", "STARKE2", PotionEffectType.INCREASE_DAMAGE);
					play(player, Permissions.Leuchten, Permissions.Leuchten, "LEUCHTEN", null, VersionSetter.leuchten);
				}
			}
		}, 10, 20);
	}
	
	/**
	 * Level 1 (perk) gives amplifier 0, level 2 (perk2, null for a one-level perk) amplifier 1. A
	 * null type (no GLOWING on this server) is skipped.
	 */
	private static void play(Player player, String perm, String perm2, String perk, String perk2, PotionEffectType type) {
		if(type == null || !(player.hasPermission(perm) || player.hasPermission(perm2))){
			return;
		}
		if(PerkAPI.isActivated(perk, player)){
			player.addPotionEffect(new PotionEffect(type, 99999, 0));
		}else if(perk2 != null && PerkAPI.isActivated(perk2, player)){
			player.addPotionEffect(new PotionEffect(type, 99999, 1));
		}
	}

}
