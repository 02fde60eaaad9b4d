/*
 * Admin command /velocitycore whose only action is reloading the configuration. It needs
 * velocitycore.use to do anything and velocitycore.reload for the reload itself.
 */
package ru.cynono.sun.velocity.core.commands;

import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.command.SimpleCommand;

import ru.cynono.sun.velocity.core.CorePlugin;
import ru.cynono.sun.velocity.core.config.VelocityCoreConfig;
import ru.cynono.sun.velocity.core.utils.VelocityUtils;

public class VelocityCoreCommand implements SimpleCommand {

  private final CorePlugin plugin;

  public VelocityCoreCommand(CorePlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void execute(Invocation invocation) {
    VelocityCoreConfig config = plugin.getCoreConfig();
    CommandSource source = invocation.source();
    if (!source.hasPermission("velocitycore.use")) {
      VelocityUtils.sendMessage(source, config.getNotHasPermissionCoreMessage());
      return;
    }
    String[] args = invocation.arguments();
    // Anything but exactly one argument shows the help lines, including no arguments or "reload
    // extra".
    if (args.length != 1) {
      VelocityUtils.sendMessages(source, config.getHelpMessage());
      return;
    }
    if (args[0].equalsIgnoreCase("reload")) {
      if (!source.hasPermission("velocitycore.reload")) {
        VelocityUtils.sendMessage(source, config.getNotHasPermissionCoreReloadMessage());
        return;
      }
      // The local config is the same object that reload refreshes in place, so the reload message
      // below comes from the newly read file.
      plugin.reload();
      VelocityUtils.sendMessage(source, config.getReloadMessage());
    } else {
      VelocityUtils.sendMessage(source, config.getArgumentMessage());
    }
  }
}
