/*
 * Enables the plug-in: saves the default config, loads by reflection the NMS class named after the
 * server package's version, then hands the sc command to CS and calls its startTitle; an unknown
 * version disables the plug-in before CS is made.
 */
package me.Brilerio;

import me.Brilerio.Command.CS;
import me.Brilerio.MultiVersion.NMS;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{

  public static Main instance;
  public NMS nms;

  @Override
  public void onEnable()
  {
    instance = this;
    saveDefaultConfig();
    // The server's package names its version, e.g. v1_8_R3.
    String version = Bukkit.getServer().getClass().getPackage().getName();
    version = version.substring(version.lastIndexOf('.') + 1);
    try {
      nms = (NMS)Class.forName("me.Brilerio.MultiVersion.Versions.NMS_" + version).newInstance();
    } catch (ReflectiveOperationException e) {
      getLogger().severe("Server version " + version + " is not supported.");
      setEnabled(false);
      // Without this return, CS would be set up with nms unset.
      return;
    }
    CS cs = new CS(this);
    getCommand("sc").setExecutor(cs);
    cs.startTitle();
  }

  public static String color(String text)
  {
    return ChatColor.translateAlternateColorCodes('&', text);
  }
}
