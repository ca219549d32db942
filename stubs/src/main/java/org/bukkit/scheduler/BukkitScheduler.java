// Stand-in for the Bukkit API (not the real server).
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);
	void cancelTask(int taskId);
	BukkitTask runTask(Plugin plugin, Runnable task);
}
