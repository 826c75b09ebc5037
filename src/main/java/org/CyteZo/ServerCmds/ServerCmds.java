/*
 * Bukkit plugin entry point that logs its version when enabled and disabled, and binds six command
 * names to executor objects, each of which is given this plugin instance.
 */
package org.CyteZo.ServerCmds;

import org.CyteZo.ServerCmds.commands.commandBlowup;
import org.CyteZo.ServerCmds.commands.commandHeal;
import org.CyteZo.ServerCmds.commands.commandHealth;
import org.CyteZo.ServerCmds.commands.commandIgnite;
import org.CyteZo.ServerCmds.commands.commandKill;
import org.CyteZo.ServerCmds.commands.commandLightning;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerCmds
  extends JavaPlugin
{
  /**
   * Prefix that the command executors put before each chat reply they send.
   */
  public static String name = "[ServerCmds] ";
  public static String version = "0.1";
  public static String sVersion = "Version: " + version;
  
  public void onEnable()
  {
    getLogger().info(" " + sVersion + " enabled!");
    
    // Each name must be declared in the plugin's command descriptor, because getCommand returns
    // null for an undeclared name and setExecutor would then throw.
    getCommand("kill").setExecutor(new commandKill(this));
    getCommand("health").setExecutor(new commandHealth(this));
    getCommand("blowup").setExecutor(new commandBlowup(this));
    getCommand("heal").setExecutor(new commandHeal(this));
    getCommand("lightning").setExecutor(new commandLightning(this));
    getCommand("ignite").setExecutor(new commandIgnite(this));
  }
  
  public void onDisable()
  {
    getLogger().info(" " + sVersion + " disabled!");
  }
}
