// Stand-in for the Bukkit API (not the real server).
package org.bukkit.inventory.meta;

// Its class has a private field "profile" (a GameProfile).
public interface SkullMeta extends ItemMeta {
}
