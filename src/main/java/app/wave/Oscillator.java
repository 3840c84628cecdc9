/*
 * Produces a looping tone block by block. render fills table from the current Waveform while the
 * frequency glides toward its target. nextBuffer copies the finished table into buffer and starts
 * a thread that renders the next block. The rendering flag stops a second render from starting
 * while one runs, so callers get the same buffer until it ends. refresh samples one period and
 * sends it through HarmonicsBridge, but only when forceRebuild or the request flag is set.
 */
package app.wave;

import audio.tone.util.HarmonicsBridge;

import java.util.ArrayList;
import java.util.List;

public class Oscillator {
  private static final float TWO_PI = 6.2831855F;

  private int sampleRate = 48000;
  private float phaseStep = TWO_PI / sampleRate;
  /**
   * Fraction of the gap to the target frequency closed per sample; at 48000 Hz it is 20/48000,
   * about 0.042%.
   */
  private float smoothing = 20f * (1.0f / sampleRate);
  private float frequency = 50f;
  private Waveform waveform = new Sine();

  private List<Integer> harmonics = new ArrayList<>();

  private int length;
  private float phase = 0f;
  private float currentFrequency = 50f;
  private short[] table;
  private short[] buffer;


  private volatile boolean rendering = false;


  public Oscillator(int length, int sampleRate) {
    this.length = length;
    table = new short[length];
    buffer = new short[length];
    setSampleRate(sampleRate);
    render();
    refresh();
  }


  private boolean forceRebuild = false;

  private void render() {
    rendering = true;
    for (int i = 0; i < length; i++) {
      // glide towards the target frequency
      currentFrequency += (frequency - currentFrequency) * smoothing;
      table[i] = waveform.sample(phase, TWO_PI);
      phase += currentFrequency * phaseStep;
      // Keeps phase within one cycle of TWO_PI, the range that Square compares against max/2.
      if (phase > TWO_PI) phase -= TWO_PI;
    }
    rendering = false;
  }

  public void refresh() {
    rebuildHarmonics(false);
  }

  public void rebuildHarmonics(boolean requestRebuild) {
    if (waveform == null || (!forceRebuild && !requestRebuild)) return;
    // number of samples in one period of the target frequency
    int steps = Math.round(TWO_PI / (frequency * phaseStep));
    harmonics.clear();
    for (int x = 0; x < steps; x++) {
      harmonics.add(
          (int) waveform.sample(frequency * phaseStep * x, TWO_PI));
    }
    // Appends the phase-zero sample, so the list holds steps + 1 values and ends where the cycle
    // restarts.
    harmonics.add((int) waveform.sample(0.0, TWO_PI));
    HarmonicsBridge.pushHarmonics(harmonics);
  }

  public short[] nextBuffer() {
    if (!rendering) {
      System.arraycopy(table, 0, buffer, 0, length);
      rendering = true;
      new Thread(new Runnable() {
        @Override
        public void run() {
          render();
        }
      }).start();
    }
    return buffer;
  }

  public int getSampleRate() {
    return sampleRate;
  }

  public void setForceRebuild(boolean forceRebuild) {
    this.forceRebuild = forceRebuild;
  }

  public void setFrequency(float frequency) {
    this.frequency = frequency;
    refresh();
  }

  public void setWaveform(Waveform waveform) {
    this.waveform = waveform;
    refresh();
  }

  public void setSampleRate(int sampleRate) {
    this.sampleRate = sampleRate;
    phaseStep = TWO_PI / sampleRate;
    smoothing = 20f * (1.0f / sampleRate);
  }
}
