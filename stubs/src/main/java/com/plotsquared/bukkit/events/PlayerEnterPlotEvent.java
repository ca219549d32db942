// Stand-in for the PlotSquared API (not the real plugin).
package com.plotsquared.bukkit.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import com.intellectualcrafters.plot.object.Plot;

/**
 * Lacks getHandlers, which Bukkit events must supply.
 */
public class PlayerEnterPlotEvent extends Event {
	private final Player player;
	private final Plot plot;

	public PlayerEnterPlotEvent(Player player, Plot plot) {
		this.player = player;
		this.plot = plot;
	}

	public Player getPlayer() { return player; }
	public Plot getPlot() { return plot; }
}
