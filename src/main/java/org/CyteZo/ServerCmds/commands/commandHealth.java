/*
 * Handles /health <player> <amount>: a player sender with sc.health sets the named online player's
 * health to the parsed integer. Unlike the other commands, the target never falls back to the
 * sender, so a bare /health gets the Player not found reply.
 */
package org.CyteZo.ServerCmds.commands;

import org.CyteZo.ServerCmds.ServerCmds;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandHealth
  implements CommandExecutor
{
  public ServerCmds plugin;
  
  public commandHealth(ServerCmds instance)
  {
    this.plugin = instance;
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("health"))
    {
      Player p = (sender instanceof Player) ? (Player)sender : null;
      Player t = (args.length > 0) ? Bukkit.getPlayer(args[0]) : null;
      if (sender instanceof Player)
      {
        if (t != null)
        {
          if (p.hasPermission("sc.health"))
          {
            // A name without an amount returns false with no message, which leaves Bukkit to show
            // the command's usage text.
            if (args.length < 2) {
              return false;
            }
            try
            {
              // For example, /health Steve 12 sets Steve's health to 12, and /health Steve abc
              // throws NumberFormatException, a subclass of IllegalArgumentException, so the same
              // catch handles it.
              t.setHealth(Integer.parseInt(args[1]));
            }
            catch (IllegalArgumentException e)
            {
              // Not a whole number, or outside 0 to the player's max health.
              sender.sendMessage(ServerCmds.name + " Health must be a whole number from 0 to the player's max health!");
              return false;
            }
            return true;
          }
          sender.sendMessage(ServerCmds.name + " You don't have permission to use this command!");
        }
        else
        {
          sender.sendMessage(ServerCmds.name + " Player not found");
        }
      }
      else
      {
        sender.sendMessage(ServerCmds.name + " You must be a player to do this!");
      }
    }
    return false;
  }
}
