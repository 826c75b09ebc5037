package org.bukkit.command;

/**
 * Stand-in for Bukkit's PluginCommand: a command that a plugin.yml declares, with its usage text.
 */
public class PluginCommand
  extends Command
{
  private final String usage;
  private CommandExecutor executor;
  
  public PluginCommand(String name, String usage)
  {
    super(name);
    this.usage = usage;
  }
  
  public void setExecutor(CommandExecutor executor)
  {
    this.executor = executor;
  }
  
  /**
   * Runs the executor; when it returns false the sender is sent the usage text for the label typed.
   */
  public boolean execute(CommandSender sender, String label, String[] args)
  {
    if (!executor.onCommand(sender, this, label, args))
    {
      sender.sendMessage(usage.replace("<command>", label));
    }
    return true;
  }
}
