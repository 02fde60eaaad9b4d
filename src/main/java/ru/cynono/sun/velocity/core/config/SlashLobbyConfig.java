/*
 * View of the slash-lobby section read by LobbyCommand: the on/off flag, the player messages, the
 * destination server and the servers the command may be used from.
 */
package ru.cynono.sun.velocity.core.config;

import java.util.List;

import ru.cynono.sun.velocity.core.CorePlugin;

public class SlashLobbyConfig extends SimpleAbstractConfig {

  public SlashLobbyConfig(CorePlugin plugin) {
    super(plugin.getCoreConfig().getRoot(), "slash-lobby");
  }

  public boolean isSlashLobbyEnabled() {
    return getBoolean("slash-lobby-enabled");
  }

  public String getOnlyPlayerMessage() {
    return getString("only-player-message");
  }

  public String getNoConnectErrorMessage() {
    return getString("no-connect-error-message");
  }

  public String getErrorMessage() {
    return getString("error-message");
  }

  public String getConnectMessage() {
    return getString("connect-message");
  }

  public String getAlreadyInMessage() {
    return getString("already-in-message");
  }

  public String getTeleportTo() {
    return getString("teleport-to");
  }

  /**
   * Accepts a single string as well as a list, so one server name may be given as a plain string.
   */
  public List<String> getTargetServers() {
    return getStringList("target-servers");
  }
}
