// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
  static final List<Player> players = new ArrayList<>();
  private static Server server;
  private static BukkitScheduler scheduler;

  /** The host's part: a new server, with no players and no tasks. */
  public static void setServer(Server server) {
    // Unlike Bukkit, which throws when the server is set twice, this stub accepts every call.
    Bukkit.server = server;
    players.clear();
    scheduler = new BukkitScheduler();
  }

  public static Server getServer() { return server; }
  public static BukkitScheduler getScheduler() { return scheduler; }
  public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
  public static Collection<? extends Player> getOnlinePlayers() { return players; }

  public static Player getPlayerExact(String name) {
    for (Player player : players) if (player.getName().equals(name)) return player;
    return null;
  }
}
