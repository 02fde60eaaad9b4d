// Stand-in for the Velocity API.
package com.velocitypowered.api.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The names a command is typed under: the first alias given to the builder, then the others.
 */
public record CommandMeta(List<String> aliases) {

  public static final class Builder {

    private final List<String> aliases = new ArrayList<>();

    public Builder(String alias) {
      aliases.add(alias);
    }

    public Builder aliases(String... aliases) {
      this.aliases.addAll(Arrays.asList(aliases));
      return this;
    }

    // The stand-in keeps no owner: it never unloads a plugin.
    public Builder plugin(Object plugin) {
      return this;
    }

    public CommandMeta build() {
      return new CommandMeta(List.copyOf(aliases));
    }
  }
}
