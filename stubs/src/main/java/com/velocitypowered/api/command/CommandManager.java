// Stand-in for the Velocity API.
package com.velocitypowered.api.command;

public interface CommandManager {

  CommandMeta.Builder metaBuilder(String alias);

  void register(CommandMeta meta, Command command);
}
