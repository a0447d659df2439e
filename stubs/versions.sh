# Stand-in for the Minecraft server: writes each NMS_ class's server version's classes.
for f in ../src/main/java/me/Brilerio/MultiVersion/Versions/NMS_*.java; do
  v=$(basename $f .java); v=${v#NMS_}; e=net.minecraft.server.$v.EntityPlayer
  c=target/versions/org/bukkit/craftbukkit/$v; n=target/versions/net/minecraft/server/$v
  mkdir -p $c/entity $n
  echo "package org.bukkit.craftbukkit.$v; public class CraftServer extends org.bukkit.Server {}" >$c/CraftServer.java
  echo "package net.minecraft.server.$v; public class EntityPlayer { public int ping; }" >$n/EntityPlayer.java
  echo "package org.bukkit.craftbukkit.$v.entity; public class CraftPlayer extends org.bukkit.entity.Player {
  final $e h = new $e(); public $e getHandle() { return h; }
  public CraftPlayer(String name, int ping, String... perms) { super(name, perms); h.ping = ping; } }" >$c/entity/CraftPlayer.java
done
