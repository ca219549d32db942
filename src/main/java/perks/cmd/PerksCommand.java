/*
 * Handles the perks command. A player who gives no argument, an unknown argument or more than one
 * argument gets the perk inventory built by PerkInv. A single argument is matched without regard
 * to case against info/help, rl/reload and perm/perms/permission/permissions. Reload needs
 * operator status, and the permission listing needs the SeePerms node. Any sender that is not a
 * player only receives two lines naming the plugin and its version. Every path returns true, so
 * Bukkit never prints the command's usage text.
 */
package perks.cmd;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import perks.api.Permissions;
import perks.config.Config;
import perks.core.PerksPlugin;
import perks.inventory.PerkInv;

public class PerksCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 0) {
				player.openInventory(PerkInv.perkinv(player));
			} else {
				// With two or more arguments the subcommands are not checked at all, so "info x"
				// also opens the inventory.
				if (args.length == 1) {

					if (args[0].equalsIgnoreCase("info")
							|| args[0].equalsIgnoreCase("help")) {
						player.sendMessage("§aPerks Plugin v"
								+ PerksPlugin.getPlugin().getDescription()
										.getVersion() + " von ExampleDev");
					} else {

						if (args[0].equalsIgnoreCase("rl")
								|| args[0].equalsIgnoreCase("reload")) {
							// A non-operator falls back to the inventory rather than being told
							// they lack the right.
							if (player.isOp()) {
								// Passing true makes Config.load re-read config.yml from disk and
								// refill every ConfigValues field, so edited inventory texts take
								// effect without a restart.
								Config.load(true);
								player.sendMessage("§8§m>§r §aDie Config wurde neugeladen!");
							} else {
								player.openInventory(PerkInv.perkinv(player));
							}
						} else {

							if (args[0].equalsIgnoreCase("perm")
									|| args[0].equalsIgnoreCase("perms")
									|| args[0].equalsIgnoreCase("permission")
									|| args[0].equalsIgnoreCase("permissions")) {
								if (player.hasPermission(Permissions.SeePerms)) {
									// This line holds only a formatting code, so it shows as an
									// empty spacer line above the list.
									player.sendMessage("§5");
									player.sendMessage("§8§m>§r §a"
											+ Permissions.KeinFallschaden);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.Nachtsicht);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.DoppelteXP);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.Schnellerabbauen);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.Schnellerabbauen2);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.KeinFeuerschaden);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.FastRun);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.FastRun2);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.Keinertrinken);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.XPnachTodbehalten);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.KeinHunger);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.Fliegen);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.Fliegen2);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.Telekinese);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.InstantSmelt);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.Jumpboost);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.Stärke);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.Stärke2);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.DoppelterDrop);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.Leuchten);
									player.sendMessage("§8§m>§r §a"
											+ Permissions.KeepInventory);
								} else {
									player.openInventory(PerkInv
											.perkinv(player));
								}
							} else {
								player.openInventory(PerkInv.perkinv(player));
							}
						}
					}
				} else {
					player.openInventory(PerkInv.perkinv(player));
				}
			}
		} else {
			// Reached for the console or any other non-player sender. It needs no permission and
			// ignores all arguments.
			sender.sendMessage("Plugin ist aktiviert!");
			sender.sendMessage("Perk Plugin v"
					+ PerksPlugin.getPlugin().getDescription().getVersion()
					+ " von ExampleDev");

		}

		return true;
	}
}
