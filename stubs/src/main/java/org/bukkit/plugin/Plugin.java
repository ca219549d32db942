// Stand-in for the Bukkit API (not the real server).
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

public interface Plugin {
	PluginDescriptionFile getDescription();
	Logger getLogger();
	boolean isEnabled();
	File getDataFolder();
	String getName();
}
