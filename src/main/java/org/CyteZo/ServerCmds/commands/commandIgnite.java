/*
 * Handles /ignite <player>: a player sender with sc.ignite drops the named online player to 1
 * health and sets them burning for 10000 ticks. Operator status on its own does not pass the
 * permission check here. Each failed check sends one prefixed message and returns false.
 */
package org.CyteZo.ServerCmds.commands;

import org.CyteZo.ServerCmds.ServerCmds;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandIgnite
  implements CommandExecutor
{
  public ServerCmds plugin;
  
  public commandIgnite(ServerCmds instance)
  {
    this.plugin = instance;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("ignite"))
    {
      Player p = (sender instanceof Player) ? (Player)sender : null;
      // A bare /ignite resolves the target to the sender, so the null check passes and the
      // argument check below turns it down.
      Player t = (args.length > 0) ? Bukkit.getServer().getPlayer(args[0]) : p;
      if (sender instanceof Player)
      {
        if (t != null)
        {
          if (p.hasPermission("sc.ignite"))
          {
            if (args.length != 0)
            {
              t.setHealth(1);
              // At 20 ticks per second, 10000 ticks is 500 seconds of burning.
              t.setFireTicks(10000);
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
