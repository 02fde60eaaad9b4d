/*
 * Config backed by a file in the plugin's data directory. The file is filled from a bundled
 * default on first start and reread by reload.
 */
package ru.cynono.sun.velocity.core.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.io.File;
import java.nio.file.Path;

import ru.cynono.sun.velocity.core.utils.FileUtils;

public class SimpleAbstractFileConfig extends AbstractConfig {

  public SimpleAbstractFileConfig(Class resourceClass, Path dataFolder, String fileName) {
    File file = new File(dataFolder.toFile(), fileName);
    // Copy the bundled default file on first start
    if (!file.exists()) {
      FileUtils.saveResource(resourceClass, file.toPath());
    }
    this.config = CommentedFileConfig.of(file);
    reload();
  }

  /**
   * Loads into the existing object, so callers holding this instance need no new reference after a
   * reload.
   */
  public final void reload() {
    if (config instanceof FileConfig) {
      ((FileConfig) config).load();
    }
  }
}
