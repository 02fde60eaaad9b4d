/*
 * Checks the velocitycore command's help, unknown-argument and reload answers, the permissions
 * that gate them, and that a reload applies edited values straight away.
 */
package ru.cynono.sun.velocity.core.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import ru.cynono.sun.velocity.core.ProxyHarness;

class VelocityCoreCommandTest extends ProxyHarness {

  @Test
  void helpForNoneOrTwoArgumentsAndArgumentMessageForAnUnknownOne() throws Exception {
    List<String> help = List.of("[Steve] SunVelocityCore", "[Steve] /velocitycore reload - перезагрузить конфиг");
    // Steve holds only velocitycore.use, which is enough for help.
    run("join Steve lobby velocitycore.use");
    assertEquals(help, run("as Steve velocitycore"));
    // Two arguments fall back to help even when the first is reload; velocity-core is the second
    // alias.
    assertEquals(help, run("as Steve velocity-core reload now"));
    assertEquals(List.of("[Steve] Неизвестный аргумент."), run("as Steve velocitycore foo"));
  }

  @Test
  void reloadAppliesEditedValuesAtOnce() throws Exception {
    // Both the first MOTD line and the teleport-to target change before edit() reloads.
    edit("Добро пожаловать!", "Новый сезон", "teleport-to = \"lobby\"", "teleport-to = \"creative\"");
    assertEquals(List.of("Новый сезон", "Лобби: /lobby", "[Steve] Подключение к лобби...", "[Steve] connected to creative"),
        run("ping", "join Steve survival", "as Steve lobby"));
  }

  @Test
  void permissionsGateTheCommandAndReload() throws Exception {
    // Written without a reload, so Steve still gets the old text and only Admin's reload brings in
    // the new one.
    Files.writeString(config(), Files.readString(config()).replace("Неизвестный аргумент.", "new"));
    // Without velocitycore.use every form is refused; with it alone, only reload is refused;
    // RELOAD in capitals still matches.
    assertEquals(List.of("[Alex] Нет прав.", "[Alex] Нет прав.", "[Alex] Нет прав.", "[Steve] Нет прав на перезагрузку.",
            "[Steve] Неизвестный аргумент.", "[Admin] Конфиг перезагружен.", "[Admin] new"),
        run("join Alex lobby", "as Alex velocitycore", "as Alex velocitycore reload", "as Alex velocitycore foo",
            "join Steve lobby velocitycore.use", "as Steve velocitycore reload", "as Steve velocitycore foo",
            "join Admin lobby velocitycore.use velocitycore.reload", "as Admin velocitycore RELOAD", "as Admin velocitycore foo"));
  }
}
