package org.CyteZo.ServerCmds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.Test;

/**
 * Loads the plug-in in the stand-in server, as a server loads it from plugin.yml, and types its
 * commands as players would.
 */
public class ServerCmdsTest
{
  /**
   * Steve holds every sc.* permission and Alex none; Steve must join first so Alex stands at x 10,
   * the spot the blowup and lightning tests expect.
   */
  private static final String STEVE = "join Steve sc.heal sc.kill sc.health sc.ignite sc.blowup sc.lightning";
  private static final String ALEX = "join Alex";
  private static final String[] COMMANDS = { "kill", "health", "blowup", "heal", "lightning", "ignite" };
  
  /**
   * Runs the lines in the stand-in server and returns what it printed.
   */
  private static String run(String... lines)
    throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush makes sure every println reaches the buffer before it is read.
    System.setOut(new PrintStream(printed, true));
    try
    {
      StandInServer.run(new BufferedReader(new StringReader(String.join("\n", lines))));
    }
    finally
    {
      // Restored even when the run throws, so later tests print normally again.
      System.setOut(out);
    }
    return printed.toString();
  }
  
  private static void assertPrinted(String printed, String text)
  {
    assertTrue(printed, printed.contains(text));
  }
  
  @Test
  public void healRefillsTheNamedPlayerOrTheSender()
    throws Exception
  {
    // Alex is healed after ignite left him at 1 health and burning; Steve drops himself to 2, then
    // heals with no name, covering the sender case.
    run(STEVE, ALEX, "Steve ignite Alex", "Steve heal Alex", "Steve health Steve 2", "Steve heal");
    Player alex = Bukkit.getPlayer("alex");
    assertEquals(20, alex.getHealth(), 0);
    assertEquals(20, alex.getFoodLevel());
    assertEquals(0, alex.getFireTicks());
    assertEquals(20, Bukkit.getPlayer("Steve").getHealth(), 0);
  }
  
  @Test
  public void killSetsTheNamedPlayerOrTheSenderToZeroHealth()
    throws Exception
  {
    run(STEVE, ALEX, "Steve kill Alex");
    assertEquals(0, Bukkit.getPlayer("Alex").getHealth(), 0);
    assertEquals(20, Bukkit.getPlayer("Steve").getHealth(), 0);
    // A second run builds a new server, so Steve starts again at 20 before killing himself.
    run(STEVE, "Steve kill");
    assertEquals(0, Bukkit.getPlayer("Steve").getHealth(), 0);
  }
  
  @Test
  public void healthSetsTheGivenValue()
    throws Exception
  {
    // Only 7 is accepted: abc is not a number, -3 is below 0 and 25 is above the max health of 20.
    String printed = run(STEVE, ALEX, "Steve health Alex 7", "Steve health Alex abc", "Steve health Alex -3", "Steve health Alex 25");
    assertEquals(7, Bukkit.getPlayer("Alex").getHealth(), 0);
    // Expects the refusal once per bad value.
    assertEquals(printed, 3, printed.split("to Steve: \\[ServerCmds]  Health must be a whole number from 0 to the player's max health!\n").length - 1);
  }
  
  @Test
  public void igniteLeavesOneHealthAndSetsOnFire()
    throws Exception
  {
    run(STEVE, ALEX, "Steve ignite Alex");
    assertEquals(1, Bukkit.getPlayer("Alex").getHealth(), 0);
    assertEquals(10000, Bukkit.getPlayer("Alex").getFireTicks());
  }
  
  @Test
  public void blowupDropsHealthToFiveAndExplodesAtTheTarget()
    throws Exception
  {
    // Health goes from 20 to 5 and the explosion lands where Alex joined, at (10, 64, 0).
    assertPrinted(run(STEVE, ALEX, "Steve blowup Alex"), "Alex: health 5.0\nexplosion of power 4.0 at (10.0, 64.0, 0.0)\n");
  }
  
  @Test
  public void lightningStrikesAtTheTarget()
    throws Exception
  {
    assertPrinted(run(STEVE, ALEX, "Steve lightning Alex"), "lightning strike at (10.0, 64.0, 0.0)\n");
  }
  
  @Test
  public void theConsoleIsRefused()
    throws Exception
  {
    for (String command : COMMANDS)
    {
      String printed = run(STEVE, "console " + command + " Steve");
      assertPrinted(printed, "to console: [ServerCmds]  You must be a player to ");
      // No "Steve: " line means no change was made to Steve.
      assertFalse(printed, printed.contains("Steve: "));
    }
  }
  
  @Test
  public void anUnknownNameIsNotFound()
    throws Exception
  {
    for (String command : COMMANDS) {
      // Bob never joined; the trailing 3 gives health its value so each command reaches the player
      // lookup.
      assertPrinted(run(STEVE, "Steve " + command + " Bob 3"), "to Steve: [ServerCmds]  Player not found");
    }
  }
  
  @Test
  public void aMissingPermissionIsRefusedAndOpAloneAllowsOnlyBlowupAndLightning()
    throws Exception
  {
    for (String command : COMMANDS)
    {
      // Op has op status but no permissions, and Player.hasPermission ignores op, so only commands
      // that also accept op can run for him.
      String printed = run(ALEX, "join Op op", "Alex " + command + " Op 3", "Op " + command + " Alex 3");
      assertPrinted(printed, "to Alex: [ServerCmds]  You don't have permission to use this command!\nto Alex: /" + command);
      boolean opAllowed = command.equals("blowup") || command.equals("lightning");
      assertEquals(printed, !opAllowed, printed.contains("to Op: [ServerCmds]  You don't have permission"));
      assertEquals(printed, opAllowed, printed.contains("explosion") || printed.contains("lightning strike"));
    }
  }
  
  @Test
  public void blowupIgniteAndLightningNeedAName()
    throws Exception
  {
    for (String command : new String[] { "blowup", "ignite", "lightning" }) {
      assertPrinted(run(STEVE, "Steve " + command), "to Steve: [ServerCmds]  You must specify a player!\nto Steve: /" + command + " <player>\n");
    }
  }
  
  @Test
  public void healthWithoutAValueShowsTheUsage()
    throws Exception
  {
    // With the value missing the usage text is sent and Alex's health is left alone.
    String printed = run(STEVE, ALEX, "Steve health Alex");
    assertPrinted(printed, "to Steve: /health <player> <health>\n");
    assertFalse(printed, printed.contains("Alex: health"));
  }
}
