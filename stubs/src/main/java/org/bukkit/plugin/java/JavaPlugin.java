package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;

/**
 * Stand-in for Bukkit's JavaPlugin: a plug-in's logger and the commands its plugin.yml declares.
 */
public abstract class JavaPlugin
{
  private final Map<String, PluginCommand> commands = new HashMap<>();
  private Logger logger;
  
  /**
   * Called by the server before onEnable with the plug-in's plugin.yml, read as a map.
   */
  @SuppressWarnings("unchecked")
  public void init(Map<String, Object> description)
  {
    String name = (String) description.get("name");
    logger = new Logger(name, null)
    {
      @Override
      public void log(LogRecord record)
      {
        System.out.println("[" + name + "] " + record.getMessage());
      }
    };
    Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
    declared.forEach((command, keys) -> commands.put(command, new PluginCommand(command, keys.get("usage"))));
  }
  
  public Logger getLogger()
  {
    return logger;
  }
  
  /**
   * The command that plugin.yml declares under this name, else null.
   */
  public PluginCommand getCommand(String name)
  {
    return commands.get(name);
  }
  
  public void onEnable() {}
  
  public void onDisable() {}
}
