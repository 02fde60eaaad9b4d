/*
 * Base for configs that are one named section of a parent config, re-fetched from the parent on
 * each reload.
 */
package ru.cynono.sun.velocity.core.config;

import com.electronwill.nightconfig.core.Config;

public abstract class SimpleAbstractConfig extends AbstractConfig {

  private final String childConfig;

  public SimpleAbstractConfig(Config config, String childConfig) {
    this.childConfig = childConfig;
    reload(config);
  }

  public void reload(Config config) {
    this.config = config.get(childConfig);
  }
}
