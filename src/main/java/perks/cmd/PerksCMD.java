/*
 * Handles the perks command: a player with no arguments, an unknown subcommand or more than one
 * argument gets the perk inventory. "info" or "help" prints the plugin version, plus the perk
 * permission nodes for holders of SeePerms. "rl" or "reload" reloads the config for operators.
 * Other senders only get a status and version message.
 */
package Perks.CMD;

import Perks.CONFIG.Perms;
import Perks.Inv.PerkInv;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import perks.config.Config;
import perks.core.PerksPlugin;

public class PerksCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only a player can have an inventory opened, so console and other senders get text
		// instead.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {
				p.openInventory(PerkInv.perkinv(p));
			} else if(args.length == 1) {
				if(args[0].equalsIgnoreCase("info") || args[0].equalsIgnoreCase("help")) {
					p.sendMessage("§aPerks Plugin v" + PerksPlugin.getPlugin().getDescription().getVersion() + " von Beispielentwickler");
					// Each node string held in Perms is printed as-is, so the list shows whatever
					// values those fields hold at this moment.
					if(p.hasPermission(Perms.SeePerms)) {
						p.sendMessage("§5");
						p.sendMessage("§8§m>§r §a" + Perms.KeinFallschaden);
						p.sendMessage("§8§m>§r §a" + Perms.FastRun);
						p.sendMessage("§8§m>§r §a" + Perms.Nachtsicht);
						p.sendMessage("§8§m>§r §a" + Perms.Keinertrinken);
						p.sendMessage("§8§m>§r §a" + Perms.DoppelteXP);
						p.sendMessage("§8§m>§r §a" + Perms.XPnachTodbehalten);
						p.sendMessage("§8§m>§r §a" + Perms.Schnellerabbauen);
						p.sendMessage("§8§m>§r §a" + Perms.KeinHunger);
						p.sendMessage("§8§m>§r §a" + Perms.KeinFeuerschaden);
						p.sendMessage("§8§m>§r §a" + Perms.Fliegen);
						p.sendMessage("§8§m>§r §a" + Perms.KeepInventory);
					}
				} else if(args[0].equalsIgnoreCase("rl") || args[0].equalsIgnoreCase("reload")) {
					// A non-op player gets no reply at all, not even a denial message.
					if(p.isOp()) {
						Config.load(true);
						p.sendMessage("§8§m>§r §aDie Config wurde neugeladen!");
					} 
				} else {
					// An unrecognised single argument falls back to the menu rather than an error.
					p.openInventory(PerkInv.perkinv(p));
				}
			} else {
				p.openInventory(PerkInv.perkinv(p));
			}
		} else {
			sender.sendMessage("Plugin ist aktiviert!");
			sender.sendMessage("Perk Plugin v" + PerksPlugin.getPlugin().getDescription().getVersion() + " von Beispielentwickler");
		}
		// Returning true even for unknown input means Bukkit never prints the command's usage
		// text.
		return true;
	}

}
