/*
 * Checks that a ping's description becomes the configured MOTD lines, and stays the proxy's
 * default when the MOTD is off or empty.
 */
package ru.cynono.sun.velocity.core.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import ru.cynono.sun.velocity.core.ProxyHarness;

class MotdListenerTest extends ProxyHarness {

  @Test
  void pingDescriptionBecomesMotdLines() throws Exception {
    assertEquals(List.of("Добро пожаловать!", "Лобби: /lobby"), run("ping"));
  }

  @Test
  void disabledOrEmptyMotdLeavesDescription() throws Exception {
    edit("motd-enabled = true", "motd-enabled = false");
    assertEquals(List.of("A Velocity Server"), run("ping"));
    // Turns the MOTD back on but empties motd-value, so the empty case is tested on its own.
    edit("motd-enabled = false", "motd-enabled = true", "(?m)^motd-value.*", "motd-value = []");
    assertEquals(List.of("A Velocity Server"), run("ping"));
  }
}
