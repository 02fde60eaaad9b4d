// Stand-in for the Velocity API: only the members that SunVelocityCore calls.
package com.velocitypowered.api.proxy;

public interface ConnectionRequestBuilder {

  /**
   * Moves the player to the requested server without reporting the result.
   */
  void fireAndForget();
}
