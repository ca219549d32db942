// Stand-in for the PlotSquared API (not the real plugin).
package com.plotsquared.core.location;

import com.plotsquared.core.plot.PlotArea;

public class Location {
	public final String world;
	public final double x;

	public Location(String world, double x) {
		this.world = world;
		this.x = x;
	}

	public boolean isPlotArea() { return PlotArea.BY_WORLD.containsKey(world); }
	public PlotArea getPlotArea() { return PlotArea.BY_WORLD.get(world); }
}
