// Bukkit API stand-in.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
  private final List<Objective> objectives = new ArrayList<>();

  public Objective registerNewObjective(String name, String criteria) {
    Objective objective = new Objective();
    objectives.add(objective);
    return objective;
  }

  /** The host's view: the sidebar's title, then its lines top to bottom. */
  public List<String> sidebar() {
    List<String> seen = new ArrayList<>();
    for (Objective side : objectives) if (side.slot == DisplaySlot.SIDEBAR) {
      seen.add(side.displayName);
      side.scores.keySet().stream().sorted((a, b) -> side.scores.get(b).score - side.scores.get(a).score).forEach(seen::add);
    }
    return seen;
  }
}
