/*
 * Version-neutral contract for reading a player's network latency; each server revision has its
 * own implementation.
 */
package me.Brilerio.MultiVersion;

import org.bukkit.entity.Player;

public interface NMS
{
  int getPing(Player p);
}
