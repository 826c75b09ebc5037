package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server, the host's part: it loads the plug-in that plugin.yml names,
 * enables it, runs the lines read from standard input, then disables it. A line is either
 * "join NAME [op] [PERMISSION ...]" or "SENDER COMMAND [ARG ...]", where SENDER is a player's
 * name or "console".
 */
public final class StandInServer
{
  public static void main(String[] args)
    throws Exception
  {
    run(new BufferedReader(new InputStreamReader(System.in)));
  }
  
  public static void run(BufferedReader in)
    throws Exception
  {
    Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
    plugin.init(description);
    Server server = new Server(plugin);
    Bukkit.setServer(server);
    CommandSender console = new CommandSender("console");
    plugin.onEnable();
    for (String line; (line = in.readLine()) != null; )
    {
      String[] words = line.trim().split(" +");
      if (words.length < 2) {
        continue;
      }
      if (words[0].equals("join"))
      {
        boolean op = words.length > 2 && words[2].equals("op");
        Player player = server.join(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
        System.out.println(player.getName() + " joined at " + player.getLocation());
        continue;
      }
      CommandSender sender = words[0].equals("console") ? console : server.getPlayer(words[0]);
      if (sender == null) {
        System.out.println("Unknown sender: " + words[0]);
      } else {
        server.dispatchCommand(sender, String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
      }
    }
    plugin.onDisable();
  }
}
