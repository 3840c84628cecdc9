/*
 * Replaces AudioTrack's native short write and volume calls under Robolectric. It keeps class-wide
 * counts of writes and samples, the sample extremes, a copy of the last write and the last gains.
 * All fields are static, so every track in the JVM shares them and tests call reset first. Updates
 * happen under the class lock, and each write sleeps for its playing time, so a thread feeding the
 * track is held back by real time.
 */
package audio.tone;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Test stand-in for the speaker: a Robolectric shadow of AudioTrack that records what reaches the
 * track (the last write, counts and extremes of the samples, the last stereo gains) and, as a
 * device does, takes size / sample rate seconds per write.
 */
@Implements(AudioTrack.class)
public class ShadowSpeaker extends ShadowAudioTrack {
  /**
   * This field is volatile so that polling code can read it without taking the lock.
   */
  static volatile int writes;
  static long samples;
  static int smallest;
  static int largest;
  static short[] lastWrite;
  static float leftGain;
  static float rightGain;

  @RealObject private AudioTrack track;

  static synchronized void reset() {
    writes = 0;
    samples = 0;
    // The opposite extremes make the first sample replace both values, and NaN marks gains that
    // were never set.
    smallest = Integer.MAX_VALUE;
    largest = Integer.MIN_VALUE;
    lastWrite = null;
    leftGain = rightGain = Float.NaN;
  }

  static synchronized short[] lastWrite() {
    return lastWrite;
  }

  static synchronized String summary() {
    return "track: " + samples + " samples in " + writes + " writes, smallest " + smallest
        + ", largest " + largest + "; last gains left " + leftGain + ", right " + rightGain;
  }

  @Implementation
  protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
    short[] written = new short[size];
    // Copying the slice keeps later reuse of the caller's buffer from changing lastWrite.
    System.arraycopy(data, offset, written, 0, size);
    synchronized (ShadowSpeaker.class) {
      writes++;
      samples += size;
      for (short sample : written) {
        smallest = Math.min(smallest, sample);
        largest = Math.max(largest, sample);
      }
      lastWrite = written;
    }
    try {
      // For example, 4410 samples at 44100 Hz sleep 100 ms. The long keeps size * 1000 from
      // overflowing, and fewer than rate / 1000 samples sleep 0.
      Thread.sleep(size * 1000L / track.getSampleRate());
    } catch (InterruptedException e) {
      // Restores the interrupt flag so the writing thread can still see it.
      Thread.currentThread().interrupt();
    }
    return size;
  }

  @Implementation
  protected void native_setVolume(float left, float right) {
    synchronized (ShadowSpeaker.class) {
      leftGain = left;
      rightGain = right;
    }
  }
}
