/*
 * View of the motd section of config.toml, exposing its enabled flag and its lines, which may be
 * one string or a list.
 */
package ru.cynono.sun.velocity.core.config;

import java.util.List;

import ru.cynono.sun.velocity.core.CorePlugin;

public class MotdConfig extends SimpleAbstractConfig {

  public MotdConfig(CorePlugin plugin) {
    super(plugin.getCoreConfig().getRoot(), "motd");
  }

  public boolean isMotdEnabled() {
    return getBoolean("motd-enabled");
  }

  public List<String> getMotdValue() {
    return getStringList("motd-value");
  }
}
