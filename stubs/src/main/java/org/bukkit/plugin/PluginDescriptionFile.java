// Stand-in for the Bukkit API (not the real server).
package org.bukkit.plugin;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public final class PluginDescriptionFile {
	private final Map<?, ?> yml;

	public PluginDescriptionFile(String name, String version, String main) {
		Map<String, String> m = new HashMap<>();
		m.put("name", name);
		m.put("version", version);
		m.put("main", main);
		yml = m;
	}
	public PluginDescriptionFile(InputStream in) {
		// Unchecked here; Bukkit throws InvalidDescriptionException without name, version or main,
		// while here a missing key reads as "null".
		yml = (Map<?, ?>) new Yaml(new SafeConstructor()).load(new InputStreamReader(in, StandardCharsets.UTF_8));
	}

	public String getName() { return String.valueOf(yml.get("name")); }
	public String getVersion() { return String.valueOf(yml.get("version")); }
	public String getMain() { return String.valueOf(yml.get("main")); }
	public Map<?, ?> getCommands() { return yml.get("commands") instanceof Map ? (Map<?, ?>) yml.get("commands") : new HashMap<>(); }
}
