// Stand-in for the Minecraft server: enables the plug-in that plugin.yml names, then runs each
// line of standard input (see README).
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Runner {
  private static JavaPlugin plugin;

  public static void main(String[] args) throws Exception {
    start((Server) Class.forName("org.bukkit.craftbukkit." + args[0] + ".CraftServer").newInstance(), new File("plugins"));
    for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine();) {
      try {
        line(in.nextLine());
      } catch (Exception e) {
        System.out.println(e);
      }
    }
  }

  public static JavaPlugin start(Server server, File pluginsFolder) throws Exception {
    Bukkit.setServer(server);
    PluginDescriptionFile description = new PluginDescriptionFile();
    description.load(new InputStreamReader(Runner.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
    plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
    plugin.init(description, new File(pluginsFolder, description.getName()));
    plugin.setEnabled(true);
    return plugin;
  }

  public static void line(String line) throws Exception {
    String[] words = line.trim().split("\\s+");
    if (words[0].equals("join")) {
      Bukkit.players.add((Player) Class.forName(Bukkit.getServer().getClass().getPackage().getName() + ".entity.CraftPlayer")
          .getConstructor(String.class, int.class, String[].class)
          .newInstance(words[1], Integer.parseInt(words[2]), Arrays.copyOfRange(words, 3, words.length)));
    } else if (words[0].equals("wait")) {
      Bukkit.getScheduler().advance(Long.parseLong(words[1]) * 20);
      for (Player player : Bukkit.players) System.out.println(player.getName() + " sees " + player.getScoreboard().sidebar());
    } else if (!words[0].isEmpty()) {
      int at = words[0].startsWith("/") ? 0 : 1;
      String label = words[at].substring(1);
      // A real server's console passes every permission check; this CONSOLE sender has none.
      plugin.getCommand(label).execute(at == 0 ? new CommandSender("CONSOLE") : Bukkit.getPlayerExact(words[0]),
          label, Arrays.copyOfRange(words, at + 1, words.length));
    }
  }
}
