// Stand-in for the PlotSquared API (not the real plugin).
package com.plotsquared.core.plot;

import java.util.*;
import com.plotsquared.core.location.Location;

// A plot world: plot N spans x from N*100 to N*100+49, the rest is road.
public class PlotArea {
	public static final Map<String, PlotArea> BY_WORLD = new HashMap<>();
	public final Map<Integer, Plot> plots = new HashMap<>();

	public Plot getPlot(Location l) { return l.x % 100 < 50 ? plots.get((int) l.x / 100) : null; }
}
