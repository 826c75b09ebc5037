/*
 * Handles /lightning <player>: a player sender with sc.lightning or operator status strikes
 * lightning at the named online player's location. Checks run in this order: sender is a player,
 * target found, permission held, argument given. Each failure sends one prefixed message and
 * returns false.
 */
package org.CyteZo.ServerCmds.commands;

import org.CyteZo.ServerCmds.ServerCmds;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandLightning
  implements CommandExecutor
{
  public ServerCmds plugin;
  
  public commandLightning(ServerCmds instance)
  {
    this.plugin = instance;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("lightning"))
    {
      Player p = (sender instanceof Player) ? (Player)sender : null;
      Player t = (args.length > 0) ? Bukkit.getPlayer(args[0]) : p;
      if (sender instanceof Player)
      {
        if (t != null)
        {
          if (p.hasPermission("sc.lightning") || p.isOp())
          {
            // This check is needed because a bare /lightning set the target to the sender, so
            // without it the strike would land on the sender.
            if (args.length != 0)
            {
              t.getWorld().strikeLightning(t.getLocation());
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
