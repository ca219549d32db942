// Stand-in server (not a real Minecraft server).
package standin;

import java.io.*;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import com.plotsquared.core.plot.*;

public class StandIn implements Server {
	private final boolean realtime;
	private final String version = System.getProperty("bukkit.version", "1.12.2-R0.1-SNAPSHOT");
	private final String ps = System.getProperty("plotsquared", "");
	private final Plugins plugins = new Plugins();
	private final Sched scheduler = new Sched();
	private final Map<String, FakePlayer> players = new LinkedHashMap<>();
	private final Map<String, Plot> onPlot = new HashMap<>(); // PlotSquared 3 and 4
	private final World world = new W("world"), plotWorld = new W("plotworld");

	public StandIn(boolean realtime) {
		this.realtime = realtime;
		Bukkit.setServer(this);
		PlotArea.BY_WORLD.clear();
		out("[Server] Stand-in server for Bukkit " + version);
		if (!ps.isEmpty()) {
			JavaPlugin p = new JavaPlugin() {
			};
			p.init(new PluginDescriptionFile("PlotSquared", ps, ""));
			p.setEnabled(true);
			plugins.plugins.put("PlotSquared", p);
			PlotArea.BY_WORLD.put("plotworld", new PlotArea());
		}
	}

	public String getBukkitVersion() { return version; }
	public Collection<? extends Player> getOnlinePlayers() {
		synchronized (players) {
			return new ArrayList<>(players.values());
		}
	}
	public PluginManager getPluginManager() { return plugins; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public String getName() { return "StandIn"; }
	public String getVersion() { return "stand-in (MC: " + version.split("-")[0] + ")"; }
	public boolean getOnlineMode() { return false; }
	/**
	 * Any size is accepted and the holder dropped; Bukkit throws IllegalArgumentException unless
	 * the size is a multiple of 9 from 9 to 54.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inv(size, title); }

	/**
	 * Jars load in the order listFiles returns and onLoad is never called; Bukkit orders plugins
	 * by depend, softdepend and loadbefore and calls onLoad on each.
	 */
	public void loadPlugins() {
		File[] jars = new File("plugins").listFiles((d, n) -> n.endsWith(".jar"));
		for (File f : jars == null ? new File[0] : jars) {
			try {
				load(f);
			} catch (RuntimeException e) {
				e.printStackTrace(System.out);
			}
		}
	}
	public Plugin load(File jarOrDirectory) {
		try {
			Plugins.Loader l = plugins.new Loader(jarOrDirectory.toURI().toURL());
			URLConnection c = l.findResource("plugin.yml").openConnection();
			c.setUseCaches(false);
			PluginDescriptionFile d;
			try (InputStream in = c.getInputStream()) {
				d = new PluginDescriptionFile(in);
			}
			JavaPlugin p = (JavaPlugin) Class.forName(d.getMain(), true, l).newInstance();
			p.init(d);
			plugins.plugins.put(d.getName(), p);
			return p;
		} catch (Exception e) {
			throw new IllegalStateException("cannot load " + jarOrDirectory, e);
		}
	}
	public void enable() {
		for (Plugin p : new ArrayList<>(plugins.plugins.values())) {
			if (p.isEnabled())
				continue;
			out("[Server] Enabling " + p.getName() + " v" + p.getDescription().getVersion());
			((JavaPlugin) p).setEnabled(true);
			try {
				((JavaPlugin) p).onEnable();
			} catch (Throwable e) {
				e.printStackTrace(System.out);
			}
		}
	}
	/**
	 * Plugins are disabled in load order and their listeners stay registered; Bukkit disables in
	 * reverse order and unregisters each plugin's listeners and tasks.
	 */
	public void stop() {
		for (Plugin p : plugins.plugins.values()) {
			try {
				if (p.isEnabled())
					((JavaPlugin) p).onDisable();
			} catch (Throwable e) {
				e.printStackTrace(System.out);
			}
			((JavaPlugin) p).setEnabled(false);
		}
		scheduler.cancelAll();
		out("[Server] Stopped");
	}
	public void tick() { scheduler.tick(); }

	public void line(String line) {
		String[] w = line.trim().split("\\s+", 3);
		FakePlayer p = w.length > 1 ? players.get(w[1]) : null;
		String a = w.length > 2 ? w[2] : null;
		try {
			if (w[0].isEmpty()) {
				return;
			} else if (w[0].equals("join")) {
				synchronized (players) {
					players.put(w[1], new FakePlayer(w[1], world));
				}
				out("[Server] " + w[1] + " joined");
			} else if (w[0].equals("wait")) {
				for (int i = Integer.parseInt(w[1]); i > 0; i--) {
					tick();
					Thread.sleep(realtime ? 50 : 0);
				}
			} else if (w[0].equals("stop")) {
				stop();
			} else if (!w[0].matches("perm|op|cmd|click|show|damage|exp|die|hunger|break|plot|leave")) {
				dispatch(new Console(), line.trim());
			} else if (w[0].matches("plot|leave") && ps.isEmpty()) {
				out("Error: no PlotSquared");
			} else if (p == null) {
				out("Error: no player " + (w.length > 1 ? w[1] : ""));
			} else {
				player(w[0], p, a);
			}
		} catch (RuntimeException | InterruptedException e) {
			out("Error: " + e + " in: " + line);
		}
	}

	private void player(String c, FakePlayer p, String a) {
		switch (c) {
		case "perm":
			p.perms.add(a);
			break;
		case "op":
			p.op = true;
			break;
		case "cmd":
			dispatch(p, a);
			break;
		case "click":
			// Raw slots past the open inventory are the player's own, in order.
			int slot = Integer.parseInt(a), size = p.open == null ? 0 : p.open.getSize(), k = slot < size ? slot : slot - size;
			Inventory in = slot < size ? p.open : p.inv;
			if (p.open == null)
				out("click: no inventory open");
			else if (call(new InventoryClickEvent(p, p.open, slot)).isCancelled())
				out("click: cancelled");
			else if (k < 0 || k >= in.getSize() || in.getItem(k) == null)
				out("click: taken nothing");
			else {
				out("click: taken " + in.getItem(k));
				in.setItem(k, null);
			}
			break;
		case "show":
			out("inventory: " + (p.open == null ? "none" : p.open.getTitle()));
			for (int i = 0; p.open != null && i < p.open.getSize(); i++)
				if (p.open.getItem(i) != null)
					out("slot " + i + ": " + p.open.getItem(i));
			p.effects.values().forEach(e -> out("effect: " + e.getType().getName() + " " + e.getAmplifier()));
			out("flight: allow=" + p.allowFlight + " flying=" + p.flying + "\nfood: " + p.food + "\nlevel: " + p.level);
			out("own inventory: " + p.inv.list());
			break;
		case "damage":
			EntityDamageEvent d = call(new EntityDamageEvent(p, EntityDamageEvent.DamageCause.valueOf(a.toUpperCase()), 1));
			out(d.isCancelled() ? "damage: cancelled" : "damage: taken " + d.getDamage());
			break;
		case "exp":
			PlayerExpChangeEvent x = call(new PlayerExpChangeEvent(p, Integer.parseInt(a)));
			// Each level costs 2 × level + 7 here; Minecraft uses that only up to level 15, then 5
			// × level − 38, and from level 31 on 9 × level − 158.
			for (p.exp += x.getAmount(); p.exp >= 2 * p.level + 7; p.level++)
				p.exp -= 2 * p.level + 7;
			out("exp: gained " + x.getAmount());
			break;
		case "die":
			List<ItemStack> drops = new ArrayList<>();
			p.inv.list().forEach(i -> drops.add(i.clone()));
			PlayerDeathEvent e = call(new PlayerDeathEvent(p, drops, Math.min(7 * p.level, 100), p.name + " died"));
			out("death: drops=" + e.getDrops() + " droppedExp=" + e.getDroppedExp() + " keepLevel=" + e.getKeepLevel()
					+ " keepInventory=" + e.getKeepInventory());
			if (!e.getKeepInventory())
				p.inv.clear();
			if (!e.getKeepLevel())
				p.level = p.exp = 0;
			break;
		case "hunger":
			FoodLevelChangeEvent f = call(new FoodLevelChangeEvent(p, Integer.parseInt(a)));
			if (!f.isCancelled())
				p.food = f.getFoodLevel();
			out("food: " + p.food + (f.isCancelled() ? " (cancelled)" : ""));
			break;
		case "break":
			Block b = new B(Material.valueOf(a.toUpperCase()), p.location);
			BlockBreakEvent be = call(new BlockBreakEvent(b, p));
			if (be.isCancelled())
				out("break: cancelled");
			else if (be.isDropItems())
				b.getDrops().forEach(i -> b.getWorld().dropItemNaturally(b.getLocation(), i));
			if (!be.isCancelled())
				out("own inventory: " + p.inv.list());
			break;
		case "plot":
			plot(p, a);
			break;
		default:
			leave(p);
		}
	}

	private static void out(String s) { System.out.println(s); }
	private <E extends Event> E call(E event) {
		plugins.callEvent(event);
		return event;
	}

	// The sender types /TEXT: the first word is the label, the rest the arguments.
	private void dispatch(CommandSender sender, String text) {
		String[] w = text.split("\\s+");
		for (Plugin p : plugins.plugins.values()) {
			// The executor's return value is ignored and no permission is checked; Bukkit tests
			// the command's permission first and sends its usage when onCommand returns false.
			PluginCommand cmd = p.isEnabled() ? ((JavaPlugin) p).getCommand(w[0]) : null;
			if (cmd != null) {
				try {
					cmd.getExecutor().onCommand(sender, cmd, w[0], Arrays.copyOfRange(w, 1, w.length));
				} catch (Throwable e) {
					e.printStackTrace(System.out);
				}
				return;
			}
		}
		sender.sendMessage("Unknown command");
	}

	// The player steps onto a new plot where he is owner, member, trusted or none (someone else's plot).
	private void plot(FakePlayer p, String role) {
		if (!role.matches("owner|member|trusted|none"))
			throw new IllegalArgumentException("role: owner, member, trusted or none");
		if (onPlot.containsKey(p.name))
			leave(p);
		boolean v4 = ps.startsWith("4.");
		Plot plot = ps.startsWith("5.") ? new Plot() : v4 ? new com.github.intellectualsites.plotsquared.plot.object.Plot()
				: new com.intellectualcrafters.plot.object.Plot();
		plot.getOwners().add(role.equals("owner") ? p.id : UUID.randomUUID());
		(role.equals("member") ? plot.getMembers() : role.equals("trusted") ? plot.getTrusted() : new HashSet<UUID>()).add(p.id);
		Map<Integer, Plot> plots = PlotArea.BY_WORLD.get("plotworld").plots;
		plots.put(plots.size(), plot);
		p.location = new Location(plotWorld, plots.size() * 100 - 75, 64, 0);
		out("plot: " + p.name + " moved onto plot " + plots.size() + " of plotworld as " + role);
		if (ps.startsWith("5."))
			return;
		onPlot.put(p.name, plot);
		call(v4 ? new com.github.intellectualsites.plotsquared.bukkit.events.PlayerEnterPlotEvent(p,
				(com.github.intellectualsites.plotsquared.plot.object.Plot) plot)
				: new com.plotsquared.bukkit.events.PlayerEnterPlotEvent(p, (com.intellectualcrafters.plot.object.Plot) plot));
	}

	// The player steps off his plot onto a road.
	private void leave(FakePlayer p) {
		Plot plot = onPlot.remove(p.name);
		p.location = new Location(plotWorld, Math.floor(p.location.getX() / 100) * 100 + 75, 64, 0);
		out("plot: " + p.name + " moved onto the road of plotworld");
		if (plot != null) {
			call(ps.startsWith("4.") ? new com.github.intellectualsites.plotsquared.bukkit.events.PlayerLeavePlotEvent(p,
					(com.github.intellectualsites.plotsquared.plot.object.Plot) plot)
					: new com.plotsquared.bukkit.events.PlayerLeavePlotEvent(p, (com.intellectualcrafters.plot.object.Plot) plot));
		}
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err), true, "UTF-8"));
		StandIn s = new StandIn(true);
		s.loadPlugins();
		s.enable();
		BlockingQueue<String> q = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().forEach(q::add);
			q.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		for (long next = System.nanoTime();;) {
			String l = q.poll(Math.max(0, next - System.nanoTime()), TimeUnit.NANOSECONDS);
			if (l != null && l.trim().equals("stop")) {
				s.stop();
				System.exit(0);
			} else if (l != null) {
				s.line(l);
			}
			if (System.nanoTime() - next >= 0) {
				s.tick();
				next = Math.max(next + 50_000_000, System.nanoTime());
			}
		}
	}

	static class Console implements ConsoleCommandSender {
		public void sendMessage(String message) { out(message); }
		public boolean hasPermission(String node) { return true; }
		public boolean isOp() { return true; }
		public String getName() { return "CONSOLE"; }
	}

	static class W implements World {
		private final String name;

		W(String name) { this.name = name; }

		public String getName() { return name; }
		/**
		 * Only prints the item and returns null; Bukkit spawns an Item entity near the location
		 * and returns it.
		 */
		public Item dropItemNaturally(Location location, ItemStack item) {
			out("dropped: " + item);
			return null;
		}
	}

	static class B implements Block {
		private final Material type;
		private final Location location;

		B(Material type, Location location) {
			this.type = type;
			this.location = location;
		}

		public Material getType() { return type; }
		public Location getLocation() { return location.clone(); }
		public World getWorld() { return location.getWorld(); }
		// As in 1.12: stone drops cobblestone, coal and diamond ore their gem, the rest itself.
		public Collection<ItemStack> getDrops() {
			return new ArrayList<>(Arrays.asList(new ItemStack(type == Material.STONE ? Material.COBBLESTONE
					: type == Material.COAL_ORE ? Material.COAL : type == Material.DIAMOND_ORE ? Material.DIAMOND : type)));
		}
	}
}
