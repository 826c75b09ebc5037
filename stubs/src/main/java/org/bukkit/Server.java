package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for Bukkit's Server: the online players of one world, and the commands of one plug-in.
 */
public class Server
{
  private final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  private final World world = new World();
  private final JavaPlugin plugin;
  
  public Server(JavaPlugin plugin)
  {
    this.plugin = plugin;
  }
  
  /**
   * The online player whose name matches, ignoring case, else null.
   */
  public Player getPlayer(String name)
  {
    return players.get(name);
  }
  
  public Player join(String name, boolean op, String... permissions)
  {
    Player player = new Player(name, op, permissions, world, new Location(10 * players.size(), 64, 0));
    players.put(name, player);
    return player;
  }
  
  /**
   * Runs a command line, typed without its slash, through the executor of the command it names.
   */
  public boolean dispatchCommand(CommandSender sender, String commandLine)
  {
    String[] words = commandLine.split(" ");
    PluginCommand command = plugin.getCommand(words[0]);
    if (command == null)
    {
      System.out.println("Unknown command: " + words[0]);
      return false;
    }
    return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
  }
}
