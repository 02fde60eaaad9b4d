/*
 * Drives the lobby command through console lines as players Steve and Alex, checking the messages
 * it sends and where it connects them, including after config.toml is edited.
 */
package ru.cynono.sun.velocity.core.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import ru.cynono.sun.velocity.core.ProxyHarness;

class LobbyCommandTest extends ProxyHarness {

  @Test
  void playerOnTargetServerIsSentToTeleportTo() throws Exception {
    assertEquals(List.of("[Steve] Подключение к лобби...", "[Steve] connected to lobby"),
        run("join Steve survival", "as Steve lobby"));
  }

  @Test
  void disabledOrMissingFlagIsCheckedFirst() throws Exception {
    edit("slash-lobby-enabled = true", "slash-lobby-enabled = false");
    // With the flag false, the player and the console both get the disabled message, so the flag
    // is checked before the players-only refusal.
    assertEquals(List.of("[Steve] Функция отключена.", "Функция отключена."),
        run("join Steve survival", "as Steve lobby", "lobby"));
    // Removing the flag line entirely also counts as disabled.
    edit("slash-lobby-enabled = false", "");
    assertEquals(List.of("Функция отключена."), run("lobby"));
  }

  @Test
  void refusalsForConsoleOtherServerAndTeleportTo() throws Exception {
    assertEquals(List.of("Только для игроков.", "[Alex] Отсюда нельзя в лобби.", "[Steve] Вы уже в лобби."),
        run("lobby", "join Alex creative", "as Alex lobby", "join Steve lobby", "as Steve hub"));
  }

  @Test
  void unknownTeleportToGivesConnectThenErrorAndPlayerStays() throws Exception {
    // hub is not among the servers the harness registers.
    edit("teleport-to = \"lobby\"", "teleport-to = \"hub\"");
    assertEquals(List.of("[Steve] Подключение к лобби...", "[Steve] Лобби недоступно."),
        run("join Steve survival", "as Steve lobby"));
  }
}
