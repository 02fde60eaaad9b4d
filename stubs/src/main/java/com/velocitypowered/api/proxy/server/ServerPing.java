// Stand-in for the Velocity API: only the members that SunVelocityCore calls.
package com.velocitypowered.api.proxy.server;

import net.kyori.adventure.text.Component;

/**
 * What the server list shows of the proxy; here only its description.
 */
public final class ServerPing {

  private final Component description;

  public ServerPing(Component description) {
    this.description = description;
  }

  public Component getDescriptionComponent() {
    return description;
  }

  public Builder asBuilder() {
    return new Builder(description);
  }

  public static final class Builder {

    private Component description;

    private Builder(Component description) {
      this.description = description;
    }

    public Builder description(Component description) {
      this.description = description;
      return this;
    }

    public ServerPing build() {
      return new ServerPing(description);
    }
  }
}
