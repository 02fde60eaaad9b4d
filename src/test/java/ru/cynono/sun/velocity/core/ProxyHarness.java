package ru.cynono.sun.velocity.core;

import com.velocitypowered.proxy.StandInProxy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the plugin before each test in the stand-in proxy, with servers lobby, survival and
 * creative, and gives back what console lines print, a line per element.
 */
public abstract class ProxyHarness {

  @TempDir
  protected Path dir;
  private final ByteArrayOutputStream output = new ByteArrayOutputStream();
  private StandInProxy proxy;

  @BeforeEach
  protected void start() throws Exception {
    proxy = new StandInProxy(new PrintStream(output, true, StandardCharsets.UTF_8), "lobby", "survival", "creative");
    proxy.load(ProxyHarness.class.getClassLoader(), dir);
  }

  protected Path config() {
    return dir.resolve("sunvelocitycore/config.toml");
  }

  protected List<String> run(String... lines) throws Exception {
    output.reset();
    for (String line : lines) {
      proxy.console(line);
    }
    return output.toString(StandardCharsets.UTF_8).lines().toList();
  }

  /**
   * Applies regex and replacement pairs to config.toml, then reloads it from the console.
   */
  protected void edit(String... pairs) throws Exception {
    String text = Files.readString(config());
    for (int i = 0; i < pairs.length; i += 2) {
      text = text.replaceAll(pairs[i], pairs[i + 1]);
    }
    Files.writeString(config(), text);
    run("velocitycore reload");
  }
}
