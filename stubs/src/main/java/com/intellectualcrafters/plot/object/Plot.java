// Stand-in for the PlotSquared API (not the real plugin).
package com.intellectualcrafters.plot.object;

public class Plot extends com.plotsquared.core.plot.Plot {
}
