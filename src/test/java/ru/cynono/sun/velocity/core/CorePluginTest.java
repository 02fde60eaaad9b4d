/*
 * Checks two starts of the plugin in the proxy harness: the first writes the bundled config.toml,
 * and a later one leaves an edited copy as it is and reads its values.
 */
package ru.cynono.sun.velocity.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class CorePluginTest extends ProxyHarness {

  @Test
  void firstStartWritesDefaultConfigAndRegistersCommandsAndListener() throws Exception {
    // The written file must equal the bundled resource byte for byte.
    assertArrayEquals(CorePlugin.class.getResourceAsStream("/config.toml").readAllBytes(),
        Files.readAllBytes(config()));
    assertEquals(List.of("Только для игроков.", "Только для игроков.", "Конфиг перезагружен.",
            "Конфиг перезагружен.", "Добро пожаловать!", "Лобби: /lobby"),
        run("lobby", "hub", "velocitycore reload", "velocity-core reload", "ping"));
  }

  @Test
  void laterStartKeepsEditedConfigAndUsesIt() throws Exception {
    String edited = Files.readString(config()).replace("Неизвестный аргумент.", "edited");
    Files.writeString(config(), edited);
    // The directory is the same within one test, so this second start finds the edited file
    // already there.
    start();
    assertEquals(List.of("edited"), run("velocitycore foo"));
    assertEquals(edited, Files.readString(config()));
  }
}
