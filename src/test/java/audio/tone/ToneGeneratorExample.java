/*
 * Runs one scripted session against ToneGenerator and asserts nothing, so its output is read by
 * eye. It subscribes printing sinks to both bridges, then configures, starts and plays a square
 * tone. Next it changes the frequency while paused, flushes, stops and releases. Finally it
 * cancels both streams and prints the shadow's totals.
 */
package audio.tone;

import audio.tone.util.EnabledBridge;
import audio.tone.util.HarmonicsBridge;
import audio.tone.wave.WaveType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.host.d_2;

/**
 * Plays a tone as a host app would, with ShadowSpeaker as the speaker, and prints each event the
 * host's sinks receive and what reached the track. Run: mvn -B -q test -Dtest=ToneGeneratorExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeaker.class)
public class ToneGeneratorExample {
  // The bridges serve the first instance built in a JVM, so the tests use these ones too.
  static final EnabledBridge ENABLED = new EnabledBridge();
  static final HarmonicsBridge HARMONICS = new HarmonicsBridge();

  @Test
  public void play() throws InterruptedException {
    // ShadowSpeaker's fields are static, so totals left over from earlier tests are cleared first.
    ShadowSpeaker.reset();
    ENABLED.b(null, printer("enabled"));
    HARMONICS.b(null, printer("harmonics"));

    ToneGenerator tone = new ToneGenerator();
    tone.init(44100);
    tone.setFrequency(440);
    tone.setWaveType(WaveType.SQUAREWAVE);
    tone.setPan(0.5f);
    tone.setVolume(0.8f);
    tone.start();
    // Gives playback 300 ms of real time so that writes reach the shadow before the tone changes.
    Thread.sleep(300);
    tone.setFrequency(880);
    tone.setPaused(true);
    tone.flushBuffer();
    tone.stop();
    tone.release();

    ENABLED.a(null);
    HARMONICS.a(null);
    System.out.println(ShadowSpeaker.summary());
  }

  private static d_2.b printer(final String stream) {
    return new d_2.b() {
      @Override
      public void a(Object event) {
        // Each line is prefixed with its stream name so the two streams stay apart in the output.
        System.out.println(stream + ": " + event);
      }

      @Override
      public void b() {
        System.out.println(stream + ": end");
      }
    };
  }
}
