/*
 * Base type that turns a phase, measured against a full cycle of max, into one 16-bit sample.
 */
package app.wave;

public abstract class Waveform {
  public abstract short sample(double phase, double max);
}
