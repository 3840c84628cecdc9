/*
 * Sends harmonic sample lists from Oscillator to a connection. The first instance created becomes
 * the static instance that pushHarmonics uses. b stores the connection, and a calls b() on it and
 * then clears it, so later pushes are dropped until b runs again.
 */
package audio.tone.util;

import ui.host.d_2;

import java.util.List;

public class HarmonicsBridge implements d_2.d_3 {
  private static volatile HarmonicsBridge instance;

  public HarmonicsBridge() {
    if (instance == null) instance = this;
  }

  public static void pushHarmonics(List<Integer> harmonics) {
    if (instance != null && instance.connection != null)
      instance.connection.a(harmonics);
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
