// Stand-in for the Velocity API: only the members that SunVelocityCore calls.
package com.velocitypowered.api.event.proxy;

public final class ProxyInitializeEvent {
}
