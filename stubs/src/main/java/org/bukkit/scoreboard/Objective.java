// Bukkit API stand-in.
package org.bukkit.scoreboard;

import java.util.*;

/**
 * In Bukkit, Objective is an interface.
 */
public class Objective {
  String displayName;
  DisplaySlot slot;
  final Map<String, Score> scores = new HashMap<>();

  public void setDisplayName(String displayName) { this.displayName = displayName; }
  public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
  public Score getScore(String entry) { return scores.computeIfAbsent(entry, e -> new Score()); }
}
