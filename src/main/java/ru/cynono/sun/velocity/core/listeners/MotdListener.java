/*
 * Replaces the ping description shown to clients with the configured MOTD lines. The work runs in
 * an async task off the event thread. When the config is disabled or has no lines, the ping is
 * left unchanged.
 */
package ru.cynono.sun.velocity.core.listeners;

import com.velocitypowered.api.event.EventTask;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyPingEvent;
import com.velocitypowered.api.proxy.server.ServerPing;

import java.util.List;

import net.kyori.adventure.text.Component;

import ru.cynono.sun.velocity.core.CorePlugin;
import ru.cynono.sun.velocity.core.config.MotdConfig;

public class MotdListener {

    private final CorePlugin plugin;

    public MotdListener(CorePlugin plugin) {
        this.plugin = plugin;
    }

    @Subscribe
    public EventTask onProxyPingEvent(ProxyPingEvent e) {
        return EventTask.async(() -> {
            MotdConfig config = plugin.getMotdConfig();
            List<String> motdValue = config.getMotdValue();
            if (config.isMotdEnabled() && motdValue.size() > 0) {
                ServerPing.Builder ping = e.getPing().asBuilder();
                Component motd = Component.text(motdValue.get(0));
                // Index 0 already seeds the component, so only later lines are appended, each
                // after a newline: lines A, B give A, newline, B.
                for (int i = 0; i < motdValue.size(); i++) {
                    if (i != 0) {
                        motd = motd.appendNewline().append(Component.text(motdValue.get(i)));
                    }
                }
                ping.description(motd);
                e.setPing(ping.build());
            }
        });
    }

}
