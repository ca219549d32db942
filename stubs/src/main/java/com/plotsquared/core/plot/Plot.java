// Stand-in for the PlotSquared API (not the real plugin).
package com.plotsquared.core.plot;

import java.util.*;

// A PlotSquared 5 plot; the 3.x and 4.x plots extend it.
public class Plot {
	private final Set<UUID> owners = new HashSet<>(), members = new HashSet<>(), trusted = new HashSet<>();

	public Set<UUID> getOwners() { return owners; }
	public Set<UUID> getMembers() { return members; }
	public Set<UUID> getTrusted() { return trusted; }
}
