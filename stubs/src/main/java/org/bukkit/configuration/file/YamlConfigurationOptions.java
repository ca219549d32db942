// Stand-in for the Bukkit API (not the real server).
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
	String header;
	boolean copyDefaults;

	public YamlConfigurationOptions header(String header) {
		this.header = header;
		return this;
	}
	// With true, save() also writes the defaults that are not set.
	public YamlConfigurationOptions copyDefaults(boolean copy) {
		copyDefaults = copy;
		return this;
	}
}
