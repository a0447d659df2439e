// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
  /** Each task by its id, run every tick; it runs the plug-in's task when that falls due. */
  public final Map<Integer, Runnable> tasks = new HashMap<>();
  private int lastId;
  private long tick;

  public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
    long[] due = {tick + delay};
    tasks.put(++lastId, () -> {
      if (due[0] > tick) return;
      task.run();
      due[0] = tick + period;
    });
    return lastId;
  }

  public void cancelTask(int taskId) { tasks.remove(taskId); }

  /** The host's part: lets that many ticks pass. */
  public void advance(long ticks) {
    for (long end = tick + ticks; tick < end;) {
      tick++;
      new ArrayList<>(tasks.values()).forEach(Runnable::run);
    }
  }
}
