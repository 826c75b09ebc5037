package org.bukkit.entity;

import java.util.Arrays;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for Bukkit's Player. It keeps health, food level and fire ticks and reports each change.
 */
public class Player
  extends CommandSender
{
  private final boolean op;
  private final Set<String> permissions;
  private final World world;
  private final Location location;
  private double health = 20;
  private int foodLevel = 20;
  private int fireTicks;
  
  public Player(String name, boolean op, String[] permissions, World world, Location location)
  {
    super(name);
    this.op = op;
    this.permissions = Set.copyOf(Arrays.asList(permissions));
    this.world = world;
    this.location = location;
  }
  
  /**
   * True only for a permission the player was given; op status grants none.
   */
  public boolean hasPermission(String permission)
  {
    return permissions.contains(permission);
  }
  
  public boolean isOp()
  {
    return op;
  }
  
  public World getWorld()
  {
    return world;
  }
  
  public Location getLocation()
  {
    return location;
  }
  
  public double getHealth()
  {
    return health;
  }
  
  /**
   * Refuses a value outside 0 to the max health of 20, as a server does.
   */
  public void setHealth(double health)
  {
    if (health < 0 || health > 20)
    {
      throw new IllegalArgumentException("Health must be from 0 to 20, not " + health);
    }
    this.health = health;
    System.out.println(getName() + ": health " + health);
  }
  
  public int getFoodLevel()
  {
    return foodLevel;
  }
  
  public void setFoodLevel(int foodLevel)
  {
    this.foodLevel = foodLevel;
    System.out.println(getName() + ": food level " + foodLevel);
  }
  
  public int getFireTicks()
  {
    return fireTicks;
  }
  
  public void setFireTicks(int fireTicks)
  {
    this.fireTicks = fireTicks;
    System.out.println(getName() + ": fire ticks " + fireTicks);
  }
}
