// Stand-in for the PlotSquared API (not the real plugin).
package com.plotsquared.bukkit.util;

import com.plotsquared.core.location.Location;

public class BukkitUtil {
	public static Location getLocation(org.bukkit.Location l) { return new Location(l.getWorld().getName(), l.getX()); }
}
