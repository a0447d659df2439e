/*
 * v1_8_R1 variant: casts to CraftPlayer, gets the EntityPlayer handle and returns its ping field
 * unchanged.
 */
package me.Brilerio.MultiVersion.Versions;

import me.Brilerio.MultiVersion.NMS;

import net.minecraft.server.v1_8_R1.EntityPlayer;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NMS_v1_8_R1 implements NMS
{
  public int getPing(Player p)
  {
    CraftPlayer PingCraft = (CraftPlayer)p;
    EntityPlayer PingEntity = PingCraft.getHandle();
    return PingEntity.ping;
  }
}
