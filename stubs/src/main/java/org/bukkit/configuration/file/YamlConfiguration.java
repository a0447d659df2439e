// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {
  private Map<?, ?> values = new HashMap<>();

  public void load(Reader reader) throws IOException, InvalidConfigurationException {
    try {
      Object loaded = new Yaml().load(reader);
      values = loaded == null ? new HashMap<>() : (Map<?, ?>) loaded;
    } catch (YAMLException | ClassCastException e) {
      throw new InvalidConfigurationException(e);
    }
  }

  /**
   * Keys are read only at the top level; Bukkit also follows dotted paths into sections.
   */
  public Object get(String path) { return values.get(path); }
  public String getString(String path) { return Objects.toString(get(path), null); }
  public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }

  public List<String> getStringList(String path) {
    List<String> list = new ArrayList<>();
    if (get(path) instanceof List) for (Object item : (List<?>) get(path)) list.add(String.valueOf(item));
    return list;
  }
}
