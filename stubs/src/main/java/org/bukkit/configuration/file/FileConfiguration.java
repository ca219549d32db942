// Stand-in for the Bukkit API (not the real server).
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.*;

public abstract class FileConfiguration {
	Map<String, Object> root = new LinkedHashMap<>();
	private FileConfiguration defaults;
	private final YamlConfigurationOptions options = new YamlConfigurationOptions();

	// Paths are dotted: a.b.c reads nested maps.
	private Object own(String path) {
		// An empty path gives null here; Bukkit's get returns the section itself.
		Object v = root;
		for (String k : path.split("\\."))
			v = v instanceof Map ? ((Map<?, ?>) v).get(k) : null;
		return v;
	}
	/**
	 * A nested section comes back as a plain Map in this stub, where Bukkit gives a
	 * ConfigurationSection.
	 */
	public Object get(String path) { return own(path) == null && defaults != null ? defaults.get(path) : own(path); }
	public String getString(String path) { return getString(path, null); }
	public String getString(String path, String def) { return get(path) == null ? def : get(path).toString(); }
	/**
	 * Every list element is added through String.valueOf, so a null reads as "null" and a map as
	 * its text; Bukkit's getStringList keeps only strings and primitive wrappers.
	 */
	public List<String> getStringList(String path) {
		List<String> r = new ArrayList<>();
		if (get(path) instanceof List)
			for (Object o : (List<?>) get(path))
				r.add(String.valueOf(o));
		return r;
	}
	public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
	public boolean getBoolean(String path) { return getBoolean(path, false); }
	public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean ? (Boolean) get(path) : def; }
	public boolean isSet(String path) { return own(path) != null || options.copyDefaults && get(path) != null; }
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(m.get(keys[i]) instanceof Map)) {
				if (value == null)
					return;
				m.put(keys[i], new LinkedHashMap<String, Object>());
			}
			m = (Map<String, Object>) m.get(keys[i]);
		}
		if (value == null)
			m.remove(keys[keys.length - 1]);
		else
			m.put(keys[keys.length - 1], value);
	}
	public void addDefault(String path, Object value) {
		if (defaults == null)
			defaults = new YamlConfiguration();
		defaults.set(path, value);
	}
	public void setDefaults(FileConfiguration defaults) { this.defaults = defaults; }
	public YamlConfigurationOptions options() { return options; }
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Map<String, Object> out = options.copyDefaults && defaults != null ? merge(root, defaults.root) : root;
		String text = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n\n";
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		o.setAllowUnicode(true);
		text += out.isEmpty() ? "" : new Yaml(o).dump(out);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> own, Map<String, Object> defs) {
		Map<String, Object> r = new LinkedHashMap<>(defs);
		own.forEach((k, v) -> r.put(k, v instanceof Map && r.get(k) instanceof Map
				? merge((Map<String, Object>) v, (Map<String, Object>) r.get(k)) : v));
		return r;
	}
}
