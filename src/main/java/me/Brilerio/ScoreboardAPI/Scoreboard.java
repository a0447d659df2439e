package me.Brilerio.ScoreboardAPI;

import me.Brilerio.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * The updater: gives every online player a sidebar of config.yml's Title and Lines, read anew on
 * each run, with %ping% as that player's ping.
 */
public class Scoreboard implements Runnable
{

  public static int ScoreID;
  private final Main Plugin;

  public Scoreboard(Main Plugin)
  {
    this.Plugin = Plugin;
  }

  public void run()
  {
    for (Player p : Bukkit.getOnlinePlayers()) {
      ScoreboardWrapper Score = new ScoreboardWrapper(Main.color(Plugin.getConfig().getString("Title")));
      for (String line : Plugin.getConfig().getStringList("Lines")) {
        Score.addLine(Main.color(line.replace("%ping%", String.valueOf(Plugin.nms.getPing(p)))));
      }
      p.setScoreboard(Score.getScoreboard());
    }
  }
}
