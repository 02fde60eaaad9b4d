// Stand-in for the Velocity API.
package com.velocitypowered.api.event;

/**
 * Work that a listener hands back; the event manager runs it to its end before going on.
 */
public final class EventTask {

  private final Runnable task;

  private EventTask(Runnable task) {
    this.task = task;
  }

  public static EventTask async(Runnable task) {
    return new EventTask(task);
  }

  public void run() {
    task.run();
  }
}
