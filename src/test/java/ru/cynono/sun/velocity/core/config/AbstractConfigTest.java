/*
 * Checks how config values are read: a missing message key yields a placeholder naming the key,
 * and a lone string works as a one-line list with & turned into §.
 */
package ru.cynono.sun.velocity.core.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import ru.cynono.sun.velocity.core.ProxyHarness;

class AbstractConfigTest extends ProxyHarness {

  @Test
  void missingKeyGivesPlaceholderNamingIt() throws Exception {
    // (?m) lets ^ match at each line start, so the lines of both keys are removed.
    edit("(?m)^(reload|help)-message.*", "");
    assertEquals(List.of("Сообщение reload-message не найдено", "Сообщение help-message не найдено"),
        run("velocitycore reload", "velocitycore"));
  }

  @Test
  void singleStringReadsAsListAndAmpersandBecomesSection() throws Exception {
    edit("(?m)^reload-message.*", "reload-message = \"&aok\"", "(?m)^help-message.*", "help-message = \"&bhelp\"",
        "Добро пожаловать!", "&eHi");
    assertEquals(List.of("§aok", "§bhelp", "§eHi", "Лобби: /lobby"), run("velocitycore reload", "velocitycore", "ping"));
  }
}
