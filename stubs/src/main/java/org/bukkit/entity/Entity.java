// Stand-in for the Bukkit API (not the real server).
package org.bukkit.entity;

import org.bukkit.*;

public interface Entity {
	Location getLocation();
}
