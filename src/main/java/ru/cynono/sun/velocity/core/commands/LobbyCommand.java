/*
 * Handles /lobby by sending a player from one of the configured source servers to the teleport-to
 * server. Checks run in a fixed order, and each one ends the command with its own message: feature
 * disabled, sender not a player, not on a listed server, already on the target.
 */
package ru.cynono.sun.velocity.core.commands;

import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.command.RawCommand;
import com.velocitypowered.api.proxy.Player;
import com.velocitypowered.api.proxy.ServerConnection;
import com.velocitypowered.api.proxy.server.RegisteredServer;

import ru.cynono.sun.velocity.core.CorePlugin;
import ru.cynono.sun.velocity.core.config.SlashLobbyConfig;
import ru.cynono.sun.velocity.core.utils.VelocityUtils;

public class LobbyCommand implements RawCommand {

  private final CorePlugin plugin;

  public LobbyCommand(CorePlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void execute(Invocation invocation) {
    SlashLobbyConfig config = plugin.getSlashLobbyConfig();
    CommandSource source = invocation.source();
    if (!config.isSlashLobbyEnabled()) {
      VelocityUtils.sendMessage(source, plugin.getCoreConfig().getFunctionDisabledMessage());
      return;
    }
    if (!(source instanceof Player)) {
      VelocityUtils.sendMessage(source, config.getOnlyPlayerMessage());
      return;
    }
    Player player = (Player) source;
    ServerConnection currentServer = player.getCurrentServer().orElse(null);
    // Example: with target-servers [survival, lobby] and teleport-to lobby, a player on creative
    // gets the no-connect message, and one on lobby passes this check but gets already-in.
    if (currentServer == null || !config.getTargetServers().contains(currentServer.getServerInfo().getName())) {
      VelocityUtils.sendMessage(source, config.getNoConnectErrorMessage());
      return;
    }
    if (currentServer.getServerInfo().getName().equals(config.getTeleportTo())) {
      VelocityUtils.sendMessage(source, config.getAlreadyInMessage());
      return;
    }

    // Sent before the target is looked up, so if teleport-to names no registered server the player
    // sees this and then the error message.
    VelocityUtils.sendMessage(source, config.getConnectMessage());
    RegisteredServer server = plugin.getServer().getServer(config.getTeleportTo()).orElse(null);
    if (server == null) {
      VelocityUtils.sendMessage(source, config.getErrorMessage());
      return;
    }

    // The connection result is neither awaited nor reported.
    player.createConnectionRequest(server).fireAndForget();
  }
}
