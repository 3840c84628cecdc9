/*
 * Maps a phase in radians to a sine sample scaled by Short.MAX_VALUE.
 */
package app.wave;

public class Sine extends Waveform {
  @Override
  public short sample(double phase, double max) {
    return (short) (Math.sin(phase) * Short.MAX_VALUE);
  }
}
