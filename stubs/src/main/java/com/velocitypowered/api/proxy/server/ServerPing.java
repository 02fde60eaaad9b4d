// Stand-in for the Velocity API.
package com.velocitypowered.api.proxy.server;

import net.kyori.adventure.text.Component;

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

    /**
     * Allows a null description; Velocity's throws without description or version.
     */
    public ServerPing build() {
      return new ServerPing(description);
    }
  }
}
