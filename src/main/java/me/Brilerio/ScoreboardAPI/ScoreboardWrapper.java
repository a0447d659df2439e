package me.Brilerio.ScoreboardAPI;

import org.bukkit.Bukkit;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * One sidebar scoreboard: a title over lines that keep the order they were added in.
 */
public class ScoreboardWrapper
{

  private final Scoreboard Board = Bukkit.getScoreboardManager().getNewScoreboard();
  private final Objective Side = Board.registerNewObjective("sidebar", "dummy");
  private int Lines;

  public ScoreboardWrapper(String title)
  {
    Side.setDisplayName(title);
    Side.setDisplaySlot(DisplaySlot.SIDEBAR);
  }

  public void addLine(String line)
  {
    // The sidebar holds 15 lines and puts the highest score on top.
    Side.getScore(line).setScore(15 - Lines++);
  }

  public Scoreboard getScoreboard()
  {
    return Board;
  }
}
