// Stand-in for the Velocity API: only the members that SunVelocityCore calls.
package com.velocitypowered.api.event;

public interface EventManager {

  void register(Object plugin, Object listener);
}
