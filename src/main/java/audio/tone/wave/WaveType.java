/*
 * Names four wave shapes; toString returns the constant's name unchanged.
 */
package audio.tone.wave;

public enum WaveType {
  SINUSOIDAL, SQUAREWAVE, TRIANGLE, SAWTOOTH;

  @Override public String toString() {
    return super.toString();
  }
}
