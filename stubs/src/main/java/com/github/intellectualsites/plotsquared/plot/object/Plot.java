// Stand-in for the PlotSquared API (not the real plugin).
package com.github.intellectualsites.plotsquared.plot.object;

public class Plot extends com.plotsquared.core.plot.Plot {
}
