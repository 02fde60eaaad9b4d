/*
 * Typed getters over a night-config Config that subclasses set. Each getter falls back to a
 * default instead of failing when a key is absent.
 */
package ru.cynono.sun.velocity.core.config;

import com.electronwill.nightconfig.core.Config;

import java.util.Arrays;
import java.util.List;

import ru.cynono.sun.velocity.core.utils.StringUtils;

public abstract class AbstractConfig {

  protected Config config;

  /**
   * A missing key yields a text naming the key. A found string passes through StringUtils.replace
   * with the replaced arguments and then through StringUtils.format.
   */
  public final String getString(String key, String... replaced) {
    return StringUtils.format(StringUtils.replace(
            config.getOrElse(key, "Сообщение " + key + " не найдено"), replaced));
  }

  public final List<String> getStringList(String key, String... replaced) {
    Object o = config.get(key);
    if (o == null) {
      return Arrays.asList("Сообщение " + key + " не найдено");
    }
    if (o instanceof List) {
      return StringUtils.format(StringUtils.replace((List<String>) config.get(key), replaced));
    } else {
      // A single string value is returned as a one-element list
      return Arrays.asList(StringUtils.format(StringUtils.replace((String) config.get(key), replaced)));
    }
  }

  public final int getInt(String key) {
    return config.getIntOrElse(key, 0);
  }

  /**
   * A missing key reads as false, so an absent enabled flag turns its feature off.
   */
  public final boolean getBoolean(String key) {
    return config.getOrElse(key, false);
  }

  public final Config getRoot() {
    return this.config;
  }
}
