/*
 * Handles the /sc admin command for players: it shows help or the plugin version, reloads
 * configuration, and starts or stops the repeating scoreboard task. The task id lives in the
 * static Scoreboard.ScoreID. startTitle writes that id, while reload and toggle cancel it.
 * isRunning records whether the task is meant to be active, so toggle knows which way to switch.
 */
package me.Brilerio.Command;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import me.Brilerio.Main;
import me.Brilerio.ScoreboardAPI.Scoreboard;
import me.Brilerio.ScoreboardAPI.ScoreboardWrapper;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CS implements CommandExecutor
{

  /**
   * Plugin instance that owns the scheduled tasks and is handed to each new Scoreboard runner.
   */
  private final Main Plugin;
  ScoreboardWrapper Score;

  public CS(Main Plugin)
  {
    this.Plugin = Plugin;
  }
  
  /**
   * Starts true, so the first toggle cancels whatever task id Scoreboard.ScoreID holds and blanks
   * every online player's board.
   */
  public Boolean isRunning = true;
  
  /**
   * Reads the file as UTF-8 YAML into a fresh configuration. On a missing file or a read or parse
   * error, the error is printed and the configuration object is still returned, possibly empty,
   * rather than null.
   */
  public YamlConfiguration getConfigs(File file) {
    YamlConfiguration config = new YamlConfiguration();
    try {
      FileInputStream fileinputstream = new FileInputStream(file);
 
      config.load(new InputStreamReader(fileinputstream, Charset.forName("UTF-8")));
    } catch (FileNotFoundException e) {
      System.out.print("File not found!");
    } catch (IOException e) {
      e.printStackTrace();
    } catch (InvalidConfigurationException e) {
      e.printStackTrace();
    }
    return config;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (!(sender instanceof Player)) return true; // console can't be here :P
    
    // The no-permission text is read from config.yml on disk at each call, not from the plugin's
    // cached configuration.
    File file = new File(Main.instance.getDataFolder(), "config.yml");

	if (!sender.hasPermission("customscoreboard.admin")) {
		sender.sendMessage(Main.color(getConfigs(file).getString("No-Perm")));
      return true;
    }
    
     Player p = (Player)sender;
    
    // Only exactly one argument reaches a subcommand; zero arguments, or two or more, just point
    // the player to help.
    if (args.length >= 2){
    	p.sendMessage(Main.color("&ePlease use &c/sc help &eto get info."));
        return true;
    } else if(args.length == 0){
    	p.sendMessage(Main.color("&ePlease use &c/sc help &eto get info."));
        return true;
    } else if(args.length == 1){
	    // An unrecognised single word falls to the else branch below and gets the same help hint.
	    if(args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("toggle") || args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("ver") || args[0].equalsIgnoreCase("version")) {
	        if (args[0].equalsIgnoreCase("help")) {
	        	p.sendMessage(Main.color("&eUse &c/sc reload &eto reload the plugin config."));
	    		p.sendMessage(Main.color("&eUse &c/sc toggle &eto toggle on/off scoreboard."));
	    		p.sendMessage(Main.color("&eUse &c/sc version &eto view version of the plugin."));
	            return true;
	          } else if(args[0].equalsIgnoreCase("ver") || args[0].equalsIgnoreCase("version")) {
	        	  p.sendMessage(Main.color("&ePlugin version: &c" + Main.instance.getDescription().getVersion()));
	        	  return true;
	          } else if(args[0].equalsIgnoreCase("reload")) {
	        	  // Cancelling before startTitle matters because startTitle overwrites ScoreID; a
	        	  // task left running would lose its stored id and could no longer be cancelled
	        	  // from here.
	        	  Main.instance.reloadConfig();
	        	  Bukkit.getScheduler().cancelTask(Scoreboard.ScoreID);
	        	  startTitle();
	        	  isRunning = true;
	        	  p.sendMessage(Main.color("&ePlugin reloaded."));
	        	  return true;
	          } else if(args[0].equalsIgnoreCase("toggle")) {
	        	if (isRunning) {  
	        		Bukkit.getScheduler().cancelTask(Scoreboard.ScoreID);
	        		isRunning = false;
	        		// Each online player gets a new blank scoreboard, so the last shown lines
	        		// disappear instead of staying frozen on screen.
	        		for(Player online : Bukkit.getOnlinePlayers()){
	        			online.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
	        		}
              		p.sendMessage(Main.color("&eScoreboard toggled off."));
              		return true; 
	        	} else {
	        		// Toggling on schedules a fresh task, so it picks up the currently loaded
	        		// Delay value.
	        		startTitle();
	        		isRunning = true;
	        		p.sendMessage(Main.color("&eScoreboard toggled on."));
	        		return true;
	        	}
	          }
        } else {
        	p.sendMessage(Main.color("&ePlease use &c/sc help &eto get info."));
            return true;
        }
    }
    return false;
  }
  
  /**
   * Schedules a new Scoreboard runner to repeat on the main thread with no initial delay. Its
   * period is Delay seconds converted to ticks at 20 per second: Delay 3 gives 60 ticks. The
   * returned id replaces Scoreboard.ScoreID.
   */
  public void startTitle() {
	  Scoreboard.ScoreID = Bukkit.getScheduler().scheduleSyncRepeatingTask(this.Plugin, new Scoreboard(Plugin), 0L, Main.instance.getConfig().getInt("Delay") * 20);
  }
  
  /**
   * Loads the file exactly as getConfigs does: UTF-8 YAML, errors printed, and a configuration
   * object always returned.
   */
  public YamlConfiguration getConfig(File file) {
    YamlConfiguration config = new YamlConfiguration();
    try {
      FileInputStream fileinputstream = new FileInputStream(file);
 
      config.load(new InputStreamReader(fileinputstream, Charset.forName("UTF-8")));
    } catch (FileNotFoundException e) {
      System.out.print("File not found!");
    } catch (IOException e) {
      e.printStackTrace();
    } catch (InvalidConfigurationException e) {
      e.printStackTrace();
    }
    return config;
  }
}
