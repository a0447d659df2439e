// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {
  /**
   * A new empty board each, not Bukkit's shared main scoreboard.
   */
  private Scoreboard scoreboard = new Scoreboard();

  public Player(String name, String... permissions) { super(name, permissions); }

  public Scoreboard getScoreboard() { return scoreboard; }
  public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
}
