// Stand-in for the Bukkit API (not the real server).
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		try {
			return loadConfiguration(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
		} catch (FileNotFoundException e) {
			return new YamlConfiguration();
		}
	}
	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration c = new YamlConfiguration();
		try (Reader r = reader) {
			Object o = new Yaml(new SafeConstructor()).load(r);
			if (o instanceof Map)
				c.root = keysToStrings((Map<?, ?>) o);
		} catch (Exception e) {
			// Prints to standard output, where Bukkit logs it as severe; either way the
			// configuration is returned.
			System.out.println("Cannot load configuration: " + e);
		}
		return c;
	}

	private static Map<String, Object> keysToStrings(Map<?, ?> m) {
		Map<String, Object> r = new LinkedHashMap<>();
		m.forEach((k, v) -> r.put(String.valueOf(k), v instanceof Map ? keysToStrings((Map<?, ?>) v) : v));
		return r;
	}
}
