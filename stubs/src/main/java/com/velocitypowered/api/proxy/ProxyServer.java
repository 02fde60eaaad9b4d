// Stand-in for the Velocity API.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.command.CommandManager;
import com.velocitypowered.api.event.EventManager;
import com.velocitypowered.api.proxy.server.RegisteredServer;

import java.util.Optional;

public interface ProxyServer {

  EventManager getEventManager();

  CommandManager getCommandManager();

  Optional<RegisteredServer> getServer(String name);
}
