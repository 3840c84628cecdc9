/*
 * Forwards an enabled flag to the connection held by the first instance created. b stores the
 * connection it is given, and a calls b() on it and then clears it. pushEnabled does nothing until
 * an instance exists and holds a connection.
 */
package audio.tone.util;

import ui.host.d_2;

public class EnabledBridge implements d_2.d_3 {
  private static volatile EnabledBridge instance;

  public EnabledBridge() {
    if (instance == null) instance = this;
  }

  public static void pushEnabled(boolean enabled) {
    if (instance != null && instance.connection != null)
      instance.connection.a(enabled);
  }

  d_2.b connection;


  @Override public void a(Object host) {
    if (connection != null) {
      connection.b();
      connection = null;
    }
  }

  @Override public void b(Object host, d_2.b connection) {
    this.connection = connection;
  }
}
