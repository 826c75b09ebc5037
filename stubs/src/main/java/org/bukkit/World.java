package org.bukkit;

/**
 * Stand-in for Bukkit's World. It is no game: explosions and lightning are reported, not simulated.
 */
public class World
{
  public void createExplosion(Location location, float power)
  {
    System.out.println("explosion of power " + power + " at " + location);
  }
  
  public void strikeLightning(Location location)
  {
    System.out.println("lightning strike at " + location);
  }
}
