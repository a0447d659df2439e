/*
 * Drives the plug-in through the stub Runner: each test starts a fresh server on a temporary
 * plugins folder with alice, who holds customscoreboard.admin, and bob, types command and wait
 * lines, and checks the recorded messages and sidebars; the join numbers come back as the pings
 * shown.
 */
package me.Brilerio;

import static java.util.Arrays.asList;
import static org.bukkit.Runner.line;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import me.Brilerio.Command.CS;
import org.bukkit.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Before public void start() throws Exception {
    Runner.start(new org.bukkit.craftbukkit.v1_8_R3.CraftServer(), folder.getRoot());
    line("join alice 42 customscoreboard.admin");
    line("join bob 120");
  }

  static List<String> sent(String name) { return Bukkit.getPlayerExact(name).messages; }
  static List<String> seen(String name) { return Bukkit.getPlayerExact(name).getScoreboard().sidebar(); }

  File config(String yaml) throws Exception {
    return Files.write(new File(folder.getRoot(), "CustomScoreboard/config.yml").toPath(), yaml.getBytes()).toFile();
  }

  @Test public void sidebar() throws Exception {
    line("wait 3");
    assertEquals(asList("§6§lScoreboard", "§eYour ping:", "§f42 ms", "§7Have fun!"), seen("alice"));
    // Index 0 is the title, so index 2 is the line carrying %ping%.
    assertEquals("§f120 ms", seen("bob").get(2));
  }

  @Test public void versions() throws Exception {
    for (String nms : new File("src/main/java/me/Brilerio/MultiVersion/Versions").list()) {
      // Cutting NMS_ and .java from each file name leaves the version, e.g. v1_8_R3, whose stub
      // CraftServer must exist.
      Runner.start((Server) Class.forName("org.bukkit.craftbukkit." + nms.substring(4, nms.length() - 5) + ".CraftServer").newInstance(), folder.getRoot());
      line("join carol 7");
      line("wait 1");
      assertEquals(nms, "§f7 ms", seen("carol").get(2));
    }
  }

  @Test public void helpAndVersion() throws Exception {
    line("alice /sc help");
    line("alice /sc version");
    line("alice /sc Ver");
    assertEquals("§eUse §c/sc version §eto view version of the plugin.", sent("alice").get(2));
    // Help sends three lines, so both version replies, the second one for Ver, sit at indices 3
    // and 4.
    assertEquals(asList("§ePlugin version: §c1.0", "§ePlugin version: §c1.0"), sent("alice").subList(3, 5));
  }

  @Test public void reload() throws Exception {
    config("Title: '&bNew'\nDelay: 1\n");
    line("alice /sc reload");
    line("wait 1");
    // Blanking the board shows that the next run still comes, with the reloaded title.
    Bukkit.getPlayerExact("alice").setScoreboard(new org.bukkit.scoreboard.Scoreboard());
    line("wait 1");
    assertEquals(asList("§bNew"), seen("alice"));
    // Only one task remains, so reload left no second repeating task behind.
    assertEquals(1, Bukkit.getScheduler().tasks.size());
  }

  @Test public void toggle() throws Exception {
    line("wait 1");
    line("alice /sc toggle");
    line("wait 3");
    assertEquals(asList(), seen("bob"));
    line("alice /sc toggle");
    line("wait 1");
    assertEquals(4, seen("bob").size());
    for (String typed : asList("toggle", "reload", "toggle")) line("alice /sc " + typed);
    assertTrue(Bukkit.getScheduler().tasks.isEmpty());
  }

  @Test public void noPermissionReadsNoPermFromDisk() throws Exception {
    line("bob /sc help");
    config("No-Perm: '&4Nope'\n");
    line("bob /sc reload");
    // The second refusal shows the No-Perm written after startup with no reload, so it is read
    // from disk.
    assertEquals(asList("§cYou may not use this command.", "§4Nope"), sent("bob"));
  }

  @Test public void wrongArgumentsGetHelpHint() throws Exception {
    for (String typed : asList("alice /sc", "alice /sc a b", "alice /sc foo", "/sc help")) line(typed);
    // The console's /sc help replies to the console, not alice, so she gets three hints.
    assertEquals(3, sent("alice").stream().filter("§ePlease use §c/sc help §eto get info."::equals).count());
  }

  @Test public void unknownVersionDisables() throws Exception {
    // A plain Server's package is org.bukkit, so the version is bukkit and no NMS_bukkit class is
    // found.
    assertFalse(Runner.start(new Server(), folder.getRoot()).isEnabled());
    assertTrue(Bukkit.getScheduler().tasks.isEmpty());
  }

  @Test public void getConfigsOnMissingOrBadFile() throws Exception {
    // A missing file and unparsable YAML both read as lacking the key, not as an exception.
    assertNull(new CS(null).getConfigs(new File("none")).getString("No-Perm"));
    assertNull(new CS(null).getConfigs(config("No-Perm: x\nDelay: [")).getString("No-Perm"));
  }
}
