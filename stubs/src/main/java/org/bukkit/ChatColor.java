// Bukkit API stand-in.
package org.bukkit;

/**
 * Only translation here; Bukkit's ChatColor is an enum.
 */
public final class ChatColor {
  public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
    char[] text = textToTranslate.toCharArray();
    for (int i = 0; i + 1 < text.length; i++) {
      char code = Character.toLowerCase(text[i + 1]);
      if (text[i] == altColorChar && "0123456789abcdefklmnor".indexOf(code) >= 0) {
        text[i] = '\u00a7';
        text[++i] = code;
      }
    }
    return new String(text);
  }
}
