// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.*;

public class JavaPlugin implements Plugin {
  private PluginDescriptionFile description;
  private File dataFolder;
  private YamlConfiguration config;
  private final Map<Object, PluginCommand> commands = new HashMap<>();
  private boolean enabled;

  /** The host's part: what plugin.yml says, and where the plug-in's files go. */
  public void init(PluginDescriptionFile description, File dataFolder) {
    this.description = description;
    this.dataFolder = dataFolder;
    for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put(name, new PluginCommand());
  }

  public PluginDescriptionFile getDescription() { return description; }
  public File getDataFolder() { return dataFolder; }
  public PluginCommand getCommand(String name) { return commands.get(name); }
  public Logger getLogger() { return Logger.getLogger(description.getName()); }
  public boolean isEnabled() { return enabled; }
  public void onEnable() {}

  public void setEnabled(boolean enabled) {
    if (this.enabled == enabled) return;
    // Disabling only clears the flag, where Bukkit also calls onDisable.
    this.enabled = enabled;
    if (enabled) onEnable();
  }

  public void saveDefaultConfig() {
    File file = new File(dataFolder, "config.yml");
    dataFolder.mkdirs();
    try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
      if (!file.exists()) Files.copy(in, file.toPath());
    } catch (IOException e) {
      getLogger().warning(e.toString());
    }
  }

  public YamlConfiguration getConfig() {
    if (config == null) reloadConfig();
    return config;
  }

  public void reloadConfig() {
    // Unlike Bukkit, the bundled config.yml is not set as defaults, so a key missing on disk reads
    // as null or empty.
    config = new YamlConfiguration();
    try (Reader reader = Files.newBufferedReader(new File(dataFolder, "config.yml").toPath())) {
      config.load(reader);
    } catch (Exception e) {
      getLogger().warning(e.toString());
    }
  }
}
