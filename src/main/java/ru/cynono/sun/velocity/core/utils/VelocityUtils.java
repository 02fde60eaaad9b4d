/*
 * Sends strings to a command source as plain text components, one message per list entry, in list
 * order.
 */
package ru.cynono.sun.velocity.core.utils;

import com.velocitypowered.api.command.CommandSource;

import java.util.List;

import net.kyori.adventure.text.Component;

public class VelocityUtils {

    public static void sendMessage(CommandSource source, String message) {
        source.sendMessage(Component.text(message));
    }

    public static void sendMessages(CommandSource source, List<String> messages) {
        messages.forEach(s -> sendMessage(source, s));
    }
}
