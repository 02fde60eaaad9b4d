// Stand-in for the Velocity API.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.proxy.server.RegisteredServer;

import java.util.Optional;

public interface Player extends CommandSource {

  Optional<ServerConnection> getCurrentServer();

  ConnectionRequestBuilder createConnectionRequest(RegisteredServer server);
}
