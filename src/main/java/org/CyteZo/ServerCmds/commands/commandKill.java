/*
 * Handles /kill: a player sender with sc.kill sets health to 0, on themselves with no argument or
 * on the named online player with one. Each failed check sends one prefixed message and returns
 * false.
 */
package org.CyteZo.ServerCmds.commands;

import org.CyteZo.ServerCmds.ServerCmds;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandKill
  implements CommandExecutor
{
  public ServerCmds plugin;
  
  public commandKill(ServerCmds instance)
  {
    this.plugin = instance;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("kill"))
    {
      Player p = (sender instanceof Player) ? (Player)sender : null;
      // The static Bukkit.getPlayer looks the name up on the running server, and a name with no
      // online player behind it gives null and the Player not found reply.
      Player t = (args.length > 0) ? Bukkit.getPlayer(args[0]) : p;
      if (sender instanceof Player)
      {
        if (t != null)
        {
          if (p.hasPermission("sc.kill"))
          {
            if (args.length < 1) {
              p.setHealth(0);
            } else if (args.length == 1) {
              t.setHealth(0);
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
