/*
 * Loads config.toml from the plugin's data directory, copying in the version bundled with the
 * plugin class when the file is absent. It serves the messages of /velocitycore plus the shared
 * function-disabled message, and its root also holds the motd and slash-lobby sections.
 */
package ru.cynono.sun.velocity.core.config;

import java.util.List;

import ru.cynono.sun.velocity.core.CorePlugin;

public class VelocityCoreConfig extends SimpleAbstractFileConfig {

  public VelocityCoreConfig(CorePlugin plugin) {
    super(plugin.getClass(), plugin.getDataDirectory(), "config.toml");
  }

  public String getReloadMessage() {
    return getString("reload-message");
  }

  public String getNotHasPermissionCoreMessage() {
    return getString("not-has-permission-core-message");
  }

  public String getNotHasPermissionCoreReloadMessage() {
    return getString("not-has-permission-core-reload-message");
  }

  public String getArgumentMessage() {
    return getString("argument-message");
  }

  public List<String> getHelpMessage() {
    return getStringList("help-message");
  }

  public String getFunctionDisabledMessage() {
    return getString("function-disabled-message");
  }
}
