package org.bukkit;

import org.bukkit.entity.Player;

/**
 * Stand-in for Bukkit's static entry point: it hands on to the one running server.
 */
public final class Bukkit
{
  private static Server server;
  
  public static Server getServer()
  {
    return server;
  }
  
  public static void setServer(Server running)
  {
    server = running;
  }
  
  public static Player getPlayer(String name)
  {
    return server.getPlayer(name);
  }
}
