package me.Brilerio.ScoreboardAPI;

import java.util.List;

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
    List<String> lines = Plugin.getConfig().getStringList("Lines");
    for (Player p : Bukkit.getOnlinePlayers()) {
      ScoreboardWrapper Score = new ScoreboardWrapper(Main.color(Plugin.getConfig().getString("Title")));
      String ping = String.valueOf(Plugin.nms.getPing(p));
      for (String line : lines) {
        Score.addLine(Main.color(line.replace("%ping%", ping)));
      }
      p.setScoreboard(Score.getScoreboard());
    }
  }
}
