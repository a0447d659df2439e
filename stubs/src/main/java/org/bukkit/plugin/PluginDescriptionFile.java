// Bukkit API stand-in: what plugin.yml says.
package org.bukkit.plugin;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Bukkit's own class does not extend YamlConfiguration.
 */
public class PluginDescriptionFile extends YamlConfiguration {
  public String getName() { return getString("name"); }
  public String getVersion() { return getString("version"); }
  public String getMain() { return getString("main"); }
}
