// Stand-in server (not a real Minecraft server).
package standin;

import java.util.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.*;

// All tasks run on the server thread in tick(); runTask may be called from any thread.
public class Sched implements BukkitScheduler {
	private final Map<Integer, Task> tasks = new TreeMap<>();
	private int lastId;
	private long now;

	class Task implements BukkitTask {
		final int id = ++lastId;
		final Runnable run;
		final long period;
		long due;

		Task(Runnable run, long delay, long period) {
			this.run = run;
			this.due = now + Math.max(1, delay);
			this.period = period;
			tasks.put(id, this);
		}
	}

	/**
	 * The plugin is ignored, so tasks of a disabled plugin are accepted, where Bukkit throws
	 * IllegalPluginAccessException.
	 */
	public synchronized int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return new Task(task, delay, Math.max(1, period)).id;
	}
	public synchronized BukkitTask runTask(Plugin plugin, Runnable task) { return new Task(task, 0, 0); }
	public synchronized void cancelTask(int taskId) { tasks.remove(taskId); }
	public synchronized void cancelAll() { tasks.clear(); }
	public void tick() {
		List<Task> due = new ArrayList<>();
		synchronized (this) {
			now++;
			tasks.values().stream().filter(t -> t.due <= now).forEach(due::add);
		}
		for (Task t : due) {
			synchronized (this) {
				if (tasks.get(t.id) != t)
					continue;
				t.due += t.period;
				if (t.period == 0)
					tasks.remove(t.id);
			}
			try {
				t.run.run();
			} catch (Throwable e) {
				e.printStackTrace(System.out);
			}
		}
	}
}
