// Stand-in for Mojang's authlib (not the real library).
package com.mojang.authlib.properties;

import java.util.HashMap;

public class PropertyMap extends Named<String, Property> {
}

// Generic, so that callers compile put as put(Object, Object) returning boolean.
class Named<K, V> {
	private final HashMap<K, V> map = new HashMap<>();

	public boolean put(K key, V value) { return map.put(key, value) != value; }
	public V get(K key) { return map.get(key); }
}
