package org.bukkit.command;

/**
 * Stand-in for Bukkit's CommandSender: a player or the console, who is shown messages.
 */
public class CommandSender
{
  private final String name;
  
  public CommandSender(String name)
  {
    this.name = name;
  }
  
  public String getName()
  {
    return name;
  }
  
  public void sendMessage(String message)
  {
    System.out.println("to " + name + ": " + message);
  }
}
