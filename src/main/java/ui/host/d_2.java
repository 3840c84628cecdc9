/*
 * Groups the two callback interfaces of an event stream: the handler that the host drives, and the
 * sink that handler pushes events into until it ends the stream.
 */
package ui.host;

/**
 * The host app's event channel, as the handlers that stream events to it see it.
 */
public final class d_2 {
  /**
   * The sink the host hands in when a listener subscribes.
   */
  public interface b {
    // sends one event
    void a(Object event);

    // ends the stream
    void b();
  }

  /**
   * What the host calls on a handler: b when its listener subscribes, a when it cancels.
   */
  public interface d_3 {
    void a(Object arguments);

    void b(Object arguments, b sink);
  }
}
