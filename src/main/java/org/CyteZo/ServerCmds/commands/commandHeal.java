/*
 * Handles /heal: a player sender with sc.heal restores health to 20 and food to 20 and puts out
 * any fire, on themselves with no argument or on the named online player with one. A missing
 * permission or an unknown name sends one prefixed message and returns false.
 */
package org.CyteZo.ServerCmds.commands;

import org.CyteZo.ServerCmds.ServerCmds;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandHeal
  implements CommandExecutor
{
  public ServerCmds plugin;
  
  public commandHeal(ServerCmds instance)
  {
    this.plugin = instance;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("heal"))
    {
      Player p = (sender instanceof Player) ? (Player)sender : null;
      // With no arguments the target is the sender.
      Player t = (args.length > 0) ? Bukkit.getServer().getPlayer(args[0]) : p;
      if (sender instanceof Player)
      {
        if (t != null)
        {
          if (p.hasPermission("sc.heal"))
          {
            // With no argument t equals p, so this branch and the next one both act on the sender;
            // the split only matters once a name is given.
            if (args.length < 1)
            {
              p.setHealth(20);
              p.setFoodLevel(20);
              p.setFireTicks(0);
            }
            else if (args.length == 1)
            {
              t.setHealth(20);
              t.setFoodLevel(20);
              t.setFireTicks(0);
            }
            return true;
          }
          sender.sendMessage(ServerCmds.name + " You don't have permission to use this command!");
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
