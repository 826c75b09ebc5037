/*
 * Handles /blowup <player>: a player sender with sc.blowup or operator status sets the named
 * online player's health to 5, then creates a power-4 explosion at their location. Checks run in
 * this order: sender is a player, target found, permission held, argument given. Each failure
 * sends one prefixed message and returns false.
 */
package org.CyteZo.ServerCmds.commands;

import org.CyteZo.ServerCmds.ServerCmds;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandBlowup
  implements CommandExecutor
{
  public ServerCmds plugin;
  
  public commandBlowup(ServerCmds instance)
  {
    this.plugin = instance;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("blowup"))
    {
      Player p = (sender instanceof Player) ? (Player)sender : null;
      // With no argument the target falls back to the sender, so a bare /blowup passes the null
      // check and gets the must-specify reply instead of Player not found.
      Player t = (args.length > 0) ? Bukkit.getServer().getPlayer(args[0]) : p;
      if (sender instanceof Player)
      {
        if (t != null)
        {
          if (p.hasPermission("sc.blowup") || p.isOp())
          {
            if (args.length != 0)
            {
              t.setHealth(5);
              
              t.getWorld().createExplosion(t.getLocation(), 4.0F);
              return true;
            }
            sender.sendMessage(ServerCmds.name + " You must specify a player!");
          }
          else
          {
            sender.sendMessage(ServerCmds.name + " You don't have permission to use this command!");
          }
        }
        else
        {
          sender.sendMessage(ServerCmds.name + " Player not found!");
        }
      }
      else
      {
        sender.sendMessage(ServerCmds.name + " You must be a player to use this command!");
      }
    }
    return false;
  }
}
