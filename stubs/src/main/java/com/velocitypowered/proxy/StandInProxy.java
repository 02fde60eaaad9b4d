// Stand-in for the Velocity proxy: loads one plugin jar, starts it and reads a console.
package com.velocitypowered.proxy;

import com.google.inject.Guice;
import com.velocitypowered.api.command.Command;
import com.velocitypowered.api.command.CommandManager;
import com.velocitypowered.api.command.CommandMeta;
import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.command.RawCommand;
import com.velocitypowered.api.command.SimpleCommand;
import com.velocitypowered.api.event.EventManager;
import com.velocitypowered.api.event.EventTask;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.event.proxy.ProxyPingEvent;
import com.velocitypowered.api.plugin.annotation.DataDirectory;
import com.velocitypowered.api.proxy.ConnectionRequestBuilder;
import com.velocitypowered.api.proxy.Player;
import com.velocitypowered.api.proxy.ProxyServer;
import com.velocitypowered.api.proxy.ServerConnection;
import com.velocitypowered.api.proxy.server.RegisteredServer;
import com.velocitypowered.api.proxy.server.ServerInfo;
import com.velocitypowered.api.proxy.server.ServerPing;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Usage: java -jar this.jar plugin.jar server... (registered by name only); the README gives the
 * console lines.
 */
public final class StandInProxy implements ProxyServer, EventManager, CommandManager {

  private final PrintStream out;
  private final Map<String, RegisteredServer> servers = new LinkedHashMap<>();
  private final Map<String, Command> commands = new HashMap<>();
  private final List<Object> listeners = new ArrayList<>();
  private final Map<String, Player> players = new HashMap<>();
  private final CommandSource console = new CommandSource() {
    @Override
    public void sendMessage(Component message) {
      out.println(plain(message));
    }

    @Override
    public boolean hasPermission(String permission) {
      return true;
    }
  };

  public StandInProxy(PrintStream out, String... serverNames) {
    this.out = out;
    for (String name : serverNames) {
      servers.put(name, new Server(new ServerInfo(name)));
    }
  }

  public static void main(String[] args) throws Exception {
    PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    StandInProxy proxy = new StandInProxy(out, Arrays.copyOfRange(args, 1, args.length));
    // The plugin gets a loader of its own; the API and its libraries come from this jar.
    URL jar = Path.of(args[0]).toUri().toURL();
    proxy.load(new URLClassLoader(new URL[] {jar}, StandInProxy.class.getClassLoader()), Path.of("plugins"));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      proxy.console(line);
    }
  }

  /**
   * Creates the main class named in velocity-plugin.json, with pluginsDir/id as its data directory.
   */
  public void load(ClassLoader loader, Path pluginsDir) throws Exception {
    String json;
    try (InputStream in = loader.getResourceAsStream("velocity-plugin.json")) {
      json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    String id = jsonString(json, "id");
    Class<?> main = loader.loadClass(jsonString(json, "main"));
    Object plugin = Guice.createInjector(binder -> {
      binder.bind(ProxyServer.class).toInstance(this);
      binder.bind(Logger.class).toInstance(LoggerFactory.getLogger(id));
      binder.bind(Path.class).annotatedWith(DataDirectory.class).toInstance(pluginsDir.resolve(id));
    }).getInstance(main);
    register(plugin, plugin);
    fire(new ProxyInitializeEvent());
  }

  private static String jsonString(String json, String key) {
    Matcher matcher = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
    matcher.find();
    return matcher.group(1);
  }

  public void console(String line) throws ReflectiveOperationException {
    line = line.trim();
    String[] words = line.split(" ");
    switch (words[0]) {
      case "join" -> players.put(words[1], new StandInPlayer(words[1], servers.get(words[2]),
          Set.of(Arrays.copyOfRange(words, 3, words.length))));
      case "as" -> dispatch(players.get(words[1]), line.split(" ", 3)[2]);
      case "ping" -> {
        ProxyPingEvent event = new ProxyPingEvent(new ServerPing(Component.text("A Velocity Server")));
        fire(event);
        plain(event.getPing().getDescriptionComponent()).lines().forEach(out::println);
      }
      default -> dispatch(console, line);
    }
  }

  private void dispatch(CommandSource source, String line) {
    String[] parts = line.split(" ", 2);
    String rest = parts.length > 1 ? parts[1] : "";
    Command command = commands.get(parts[0].toLowerCase(Locale.ROOT));
    if (command instanceof SimpleCommand simple) {
      simple.execute(new SimpleCommand.Invocation(source, rest.isEmpty() ? new String[0] : rest.split(" ")));
    } else if (command instanceof RawCommand raw) {
      raw.execute(new RawCommand.Invocation(source, rest));
    } else {
      source.sendMessage(Component.text("Unknown command: " + parts[0]));
    }
  }

  private void fire(Object event) throws ReflectiveOperationException {
    for (Object listener : List.copyOf(listeners)) {
      for (Method method : listener.getClass().getMethods()) {
        if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
            && method.getParameterTypes()[0].isInstance(event)
            && method.invoke(listener, event) instanceof EventTask task) {
          task.run();
        }
      }
    }
  }

  private static String plain(Component component) {
    return PlainTextComponentSerializer.plainText().serialize(component);
  }

  @Override
  public void register(Object plugin, Object listener) {
    // The plugin argument is ignored; Velocity rejects an object that is not the instance of a
    // loaded plugin.
    listeners.add(listener);
  }

  @Override
  public CommandMeta.Builder metaBuilder(String alias) {
    return new CommandMeta.Builder(alias);
  }

  @Override
  public void register(CommandMeta meta, Command command) {
    meta.aliases().forEach(alias -> commands.put(alias.toLowerCase(Locale.ROOT), command));
  }

  @Override
  public EventManager getEventManager() {
    return this;
  }

  @Override
  public CommandManager getCommandManager() {
    return this;
  }

  @Override
  public Optional<RegisteredServer> getServer(String name) {
    // Matches case-sensitively; Velocity lowercases the name first.
    return Optional.ofNullable(servers.get(name));
  }

  private record Server(ServerInfo info) implements RegisteredServer, ServerConnection {
    @Override
    public ServerInfo getServerInfo() {
      return info;
    }
  }

  private final class StandInPlayer implements Player {

    private final String name;
    private final Set<String> permissions;
    private RegisteredServer server;

    StandInPlayer(String name, RegisteredServer server, Set<String> permissions) {
      this.name = name;
      this.server = server;
      this.permissions = permissions;
    }

    @Override
    public void sendMessage(Component message) {
      out.println("[" + name + "] " + plain(message));
    }

    @Override
    public boolean hasPermission(String permission) {
      return permissions.contains(permission);
    }

    @Override
    public Optional<ServerConnection> getCurrentServer() {
      return Optional.ofNullable((Server) server);
    }

    @Override
    public ConnectionRequestBuilder createConnectionRequest(RegisteredServer target) {
      // fireAndForget switches servers at once and always succeeds, even for a target never
      // registered; Velocity connects asynchronously and can fail.
      return () -> {
        server = target;
        out.println("[" + name + "] connected to " + target.getServerInfo().getName());
      };
    }
  }
}
