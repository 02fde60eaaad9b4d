// Stand-in for the Velocity API.
package com.velocitypowered.api.command;

public interface Command {
}
