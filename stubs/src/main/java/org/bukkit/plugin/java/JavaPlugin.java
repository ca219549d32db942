// Stand-in for the Bukkit API (not the real server).
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;
	private boolean enabled;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	// Called by the stand-in loader first.
	public final void init(PluginDescriptionFile d) {
		description = d;
		dataFolder = new File("plugins", d.getName());
		for (Object c : d.getCommands().keySet())
			commands.put(c.toString().toLowerCase(), new PluginCommand(c.toString()));
	}

	public void onEnable() {
	}
	public void onDisable() {
	}
	public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase()); }
	public void saveDefaultConfig() {
		File f = new File(dataFolder, "config.yml");
		// Does nothing when the plugin has no config.yml, where Bukkit's saveResource throws
		// IllegalArgumentException.
		try (InputStream in = f.exists() ? null : getResource("config.yml")) {
			if (in != null) {
				dataFolder.mkdirs();
				Files.copy(in, f.toPath());
			}
		} catch (IOException e) {
			e.printStackTrace(System.out);
		}
	}
	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		InputStream in = getResource("config.yml");
		if (in != null)
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(in, StandardCharsets.UTF_8)));
	}
	// Only from the plugin's own jar or directory.
	public InputStream getResource(String name) {
		try {
			URLConnection c = ((URLClassLoader) getClass().getClassLoader()).findResource(name).openConnection();
			c.setUseCaches(false);
			return c.getInputStream();
		} catch (Exception e) {
			return null;
		}
	}
	public PluginDescriptionFile getDescription() { return description; }
	/**
	 * A plain named logger, not Bukkit's PluginLogger with its name prefix.
	 */
	public Logger getLogger() { return Logger.getLogger(getName()); }
	public boolean isEnabled() { return enabled; }
	/**
	 * Only sets the flag; Bukkit's setEnabled also calls onEnable or onDisable when it changes.
	 */
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
	public File getDataFolder() { return dataFolder; }
	public String getName() { return description.getName(); }
}
