/*
 * Gives Short.MAX_VALUE while phase is at most max/2 and -Short.MAX_VALUE for the rest of the
 * cycle.
 */
package app.wave;

public class Square extends Waveform {
  @Override
  public short sample(double phase, double max) {
    return (short) (phase <= max / 2.0 ? Short.MAX_VALUE : -Short.MAX_VALUE);
  }
}
