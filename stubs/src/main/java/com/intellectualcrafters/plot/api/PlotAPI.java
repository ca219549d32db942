// Stand-in for the PlotSquared API (not the real plugin).
package com.intellectualcrafters.plot.api;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import com.intellectualcrafters.plot.object.Plot;
import com.plotsquared.core.plot.PlotArea;

public class PlotAPI {
	public boolean isInPlot(Player player) { return getPlot(player.getLocation()) != null; }

	/**
	 * Only world and x choose the plot; PlotSquared also uses z.
	 */
	public Plot getPlot(Location l) {
		PlotArea area = PlotArea.BY_WORLD.get(l.getWorld().getName());
		Object plot = area == null ? null : area.getPlot(new com.plotsquared.core.location.Location(l.getWorld().getName(), l.getX()));
		return plot instanceof Plot ? (Plot) plot : null;
	}
}
