/*
 * Checks ToneGenerator through the shadow track and two recording sinks. It covers enabled events
 * on start and stop, waveform changes seen in written samples, stereo gains from pan and volume,
 * when harmonic periods are pushed, and silence after cancelling. JUnit builds a new instance for
 * each test, so every test gets fresh sinks and a fresh generator, subscribed to the bridges
 * shared with ToneGeneratorExample.
 */
package audio.tone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import audio.tone.wave.WaveType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.host.d_2;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeaker.class)
public class ToneGeneratorTest {
  private final Sink enabled = new Sink();
  private final Sink harmonics = new Sink();
  private final ToneGenerator tone = new ToneGenerator();

  @Before
  public void subscribe() {
    // The totals are static, so they are cleared before each test; if init fails, the test fails
    // before its body runs.
    ShadowSpeaker.reset();
    ToneGeneratorExample.ENABLED.b(null, enabled);
    ToneGeneratorExample.HARMONICS.b(null, harmonics);
    assertTrue(tone.init(44100));
  }

  @After
  public void release() {
    tone.release();
  }

  @Test
  public void playsUntilStopped() throws InterruptedException {
    tone.start();
    assertEquals(Arrays.asList(true), enabled.events);
    short[] first = awaitWrites(1);
    // Before any waveform is set, the first write is expected to hold values between the extremes.
    assertFalse(isSquare(first));
    assertEquals(first.length, tone.getBufferSize());
    tone.setWaveType(WaveType.SQUAREWAVE);
    // Waiting three writes past the current count gives buffers made before the switch time to
    // pass, so the checked write should reflect the new waveform.
    assertTrue(isSquare(awaitWrites(ShadowSpeaker.writes + 3)));
    tone.setWaveType(WaveType.SINUSOIDAL);
    assertFalse(isSquare(awaitWrites(ShadowSpeaker.writes + 3)));

    tone.stop();
    assertFalse(tone.isPlaying());
    assertEquals(Arrays.asList(true, false), enabled.events);
  }

  @Test
  public void panAndVolumeSetTheStereoGains() {
    // Pan -1 and pan 2 are expected to give full left and full right; pan 0.5 keeps right at 1 and
    // halves left.
    tone.setPan(-1);
    assertGains(1, 0);
    tone.setPan(2);
    assertGains(0, 1);
    tone.setPan(0.5f);
    assertGains(0.5f, 1);
    // Volume is expected to scale both gains: 0.5 turns (0.5, 1) into (0.25, 0.5).
    tone.setVolume(0.5f);
    assertGains(0.25f, 0.5f);
  }

  @Test
  public void harmonicsArePushedWhilePausedOrFlushed() {
    // With the generator neither started nor paused, a frequency change is expected to push
    // nothing.
    tone.setFrequency(441);
    assertEquals(0, harmonics.events.size());

    tone.setPaused(true);
    tone.setFrequency(441);
    // At 44100 Hz a 441 Hz period is 100 samples, and the 101 expected points start and end at 0.
    List<?> period = (List<?>) harmonics.events.get(0);
    assertEquals(101, period.size());
    assertEquals(0, period.get(0));
    assertEquals(0, period.get(100));

    tone.setPaused(false);
    tone.flushBuffer();
    assertEquals(2, harmonics.events.size());
  }

  @Test
  public void cancelledStreamsEndAndDropLaterPushes() {
    ToneGeneratorExample.ENABLED.a(null);
    ToneGeneratorExample.HARMONICS.a(null);
    assertTrue(enabled.ended && harmonics.ended);

    tone.start();
    tone.flushBuffer();
    tone.stop();
    assertEquals(0, enabled.events.size() + harmonics.events.size());
  }

  private static short[] awaitWrites(int count) throws InterruptedException {
    // Polls every 10 ms for up to 200 tries, about two seconds, reading the volatile count without
    // the lock.
    for (int tries = 0; ShadowSpeaker.writes < count && tries < 200; tries++)
      Thread.sleep(10);
    assertTrue(ShadowSpeaker.writes >= count);
    return ShadowSpeaker.lastWrite();
  }

  // true when only the extremes arrive; a sine has values between them
  private static boolean isSquare(short[] samples) {
    for (short sample : samples) {
      // Every sample must be +32767 or -32767; -32768 has an absolute value of 32768 and fails the
      // check.
      if (Math.abs(sample) != Short.MAX_VALUE)
        return false;
    }
    return true;
  }

  private static void assertGains(float left, float right) {
    assertArrayEquals(new float[] {left, right},
        new float[] {ShadowSpeaker.leftGain, ShadowSpeaker.rightGain}, 1e-6f);
  }

  private static class Sink implements d_2.b {
    final List<Object> events = new ArrayList<>();
    boolean ended;

    @Override
    public void a(Object event) {
      events.add(event);
    }

    @Override
    public void b() {
      ended = true;
    }
  }
}
