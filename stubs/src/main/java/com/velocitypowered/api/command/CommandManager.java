// Stand-in for the Velocity API: only the members that SunVelocityCore calls.
package com.velocitypowered.api.command;

public interface CommandManager {

  CommandMeta.Builder metaBuilder(String alias);

  void register(CommandMeta meta, Command command);
}
