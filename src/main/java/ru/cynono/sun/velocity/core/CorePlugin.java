/*
 * Velocity plugin entry point that wires the configuration, commands and listener together once
 * the proxy has initialised. The injected constructor only stores the server, logger and data
 * directory. The config objects are built on ProxyInitializeEvent, so their getters return null
 * before that. The core config loads config.toml, and the MOTD and slash-lobby configs are
 * sections read from its root, so the core config is always created and reloaded first.
 */
package ru.cynono.sun.velocity.core;

import com.google.inject.Inject;
import com.velocitypowered.api.command.CommandManager;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.plugin.Plugin;
import com.velocitypowered.api.plugin.annotation.DataDirectory;
import com.velocitypowered.api.proxy.ProxyServer;

import java.nio.file.Path;

import org.slf4j.Logger;

import ru.cynono.sun.velocity.core.commands.LobbyCommand;
import ru.cynono.sun.velocity.core.commands.VelocityCoreCommand;
import ru.cynono.sun.velocity.core.config.MotdConfig;
import ru.cynono.sun.velocity.core.config.SlashLobbyConfig;
import ru.cynono.sun.velocity.core.config.VelocityCoreConfig;
import ru.cynono.sun.velocity.core.listeners.MotdListener;

@Plugin(id = "sunvelocitycore", name = "SunVelocityCore", version = "1.0",
    authors = {"ExampleAuthor"}, description = "author.example")
public class CorePlugin {

  private final ProxyServer server;
  private final Logger logger;
  // Assigned in initConfigs, and must exist before the section configs because their constructors
  // read its root.
  private VelocityCoreConfig coreConfig;
  private MotdConfig motdConfig;
  private SlashLobbyConfig slashLobbyConfig;
  private final Path dataDirectory;

  @Inject
  public CorePlugin(ProxyServer server, Logger logger,
      @DataDirectory Path dataDirectory) {
    this.server = server;
    this.logger = logger;
    this.dataDirectory = dataDirectory;
  }

  @Subscribe
  public void onProxyInitialization(ProxyInitializeEvent event) {
    // Configs are built before anything is registered, so no command runs against a null config.
    initConfigs();
    initCommands();
    initListeners();
  }

  private void initListeners() {
    server.getEventManager().register(this, new MotdListener(this));
  }

  private void initCommands() {
    CommandManager commandManager = server.getCommandManager();
    // /lobby can also be run as /hub, and /velocitycore as /velocity-core.
    commandManager.register(
        commandManager.metaBuilder("lobby")
            .aliases("hub")
            .plugin(this)
            .build(),
        new LobbyCommand(this));
    commandManager.register(
        commandManager.metaBuilder("velocitycore")
            .aliases("velocity-core")
            .plugin(this).build(),
        new VelocityCoreCommand(this));
  }

  // The order is required: MotdConfig and SlashLobbyConfig call getCoreConfig().getRoot() in their
  // constructors, so creating them first would throw a NullPointerException.
  private void initConfigs() {
    coreConfig = new VelocityCoreConfig(this);
    motdConfig = new MotdConfig(this);
    slashLobbyConfig = new SlashLobbyConfig(this);
  }

  // Rereads config.toml, then points each section at its subtree in the freshly loaded root.
  public void reload() {
    coreConfig.reload();
    motdConfig.reload(coreConfig.getRoot());
    slashLobbyConfig.reload(coreConfig.getRoot());
  }

  public MotdConfig getMotdConfig() {
    return motdConfig;
  }

  public SlashLobbyConfig getSlashLobbyConfig() {
    return slashLobbyConfig;
  }

  public VelocityCoreConfig getCoreConfig() {
    return coreConfig;
  }

  public Path getDataDirectory() {
    return dataDirectory;
  }

  public ProxyServer getServer() {
    return server;
  }
}
