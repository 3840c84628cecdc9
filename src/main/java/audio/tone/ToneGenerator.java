/*
 * Plays a continuous mono tone. init builds an oscillator and a streaming AudioTrack for one
 * sample rate. start launches a thread that writes oscillator buffers to the track until stop
 * clears the playing flag and joins that thread. The pan, volume, frequency and waveform setters
 * act on the shared track and oscillator, and leave them untouched until init has created them.
 */
package audio.tone;

import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import app.wave.Oscillator;
import app.wave.Sine;
import app.wave.Square;
import audio.tone.util.EnabledBridge;
import audio.tone.wave.WaveType;

@TargetApi(3)
public class ToneGenerator{
	private AudioTrack audioTrack;
	private int bufferSize;
	private Oscillator oscillator;

	/**
	 * The caller's thread writes this flag and the playback loop reads it on every pass; volatile
	 * makes the false set by stop visible, so the loop exits.
	 */
	private volatile boolean playing = false;
	/**
	 * Per-channel pan gains, where 1 is full level; setVolume multiplies them but never stores the
	 * product.
	 */
	private float rightVolume = 1;
	private float leftVolume = 1;
	private Thread thread;
	private WaveType waveType = WaveType.SINUSOIDAL;


	/**
	 * Reports 0 until init has created an oscillator.
	 */
	public int getBufferSize(){
		if(oscillator != null){
			return bufferSize;
		}else{
			return 0;
		}
	}

	/**
	 * Initializes the AudioTrack and Oscillator
	 *
	 * @param sampleRate the output sample rate in Hz
	 * @return whether initialization was successful
	 */
	public boolean init(int sampleRate){
		try
		{
			// This minimum size for 16-bit mono streaming serves as the track buffer, the
			// oscillator length and the write count.
			bufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);

			oscillator = new Oscillator(bufferSize, sampleRate);

			// If this constructor throws, oscillator has already been replaced while audioTrack keeps
			// its old value.
			audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO,
										AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
			return true;
		}catch (Exception e){
			// Any exception becomes false; fields assigned before it keep their new values.
			return false;
		}
	}


	public boolean isPlaying(){
		return playing;
	}

	public void flushBuffer(){
		if(oscillator != null){
			oscillator.rebuildHarmonics(true);
		}
	}

	public void release(){
		// Stopping first makes sure the playback thread has finished writing before the track is
		// released.
		if(isPlaying()){
			stop();
		}
		if(audioTrack != null){
			audioTrack.release();
		}
	}

	public void setPaused(boolean isPaused){
		if(oscillator != null){
			oscillator.setForceRebuild(isPaused);
		}
	}


	/**
	 * @param pan [-1,1]
	 */
	public void setPan(float pan){

		//Ensure the correct range
		pan = Math.max(-1, Math.min(1, pan));

		//Linear fade
		rightVolume = pan >= 0 ? 1 : pan == -1 ? 0 : pan + 1;
		// Pan 0.5 gives right 1 and left 0.5; pan -0.5 gives left 1 and right 0.5; pan 0 leaves
		// both at 1.
		leftVolume = pan <= 0 ? 1 : pan == 1 ? 0 : 1 - pan;

		if(audioTrack != null){
			// Applies the pan gains without a volume factor, so it replaces any scaling from an
			// earlier setVolume.
			audioTrack.setStereoVolume(leftVolume, rightVolume);
		}
	}

	public void setFrequency(float frequency){
		if(oscillator != null){
			oscillator.setFrequency(frequency);
		}
	}

	public void setVolume(float volume){
		volume = Math.max(0, Math.min(1, volume));

		if(audioTrack != null){
			// Volume 0.5 with pan 0.5 yields left 0.25 and right 0.5.
			audioTrack.setStereoVolume(leftVolume * volume, rightVolume * volume);
		}
	}

	public void setWaveType(WaveType waveType){
		if (!this.waveType.equals(waveType) && oscillator != null){
			this.waveType = waveType;
			if (waveType.equals(WaveType.SINUSOIDAL)){
				oscillator.setWaveform(new Sine());
			} else if (waveType.equals(WaveType.TRIANGLE)){
				oscillator.setWaveform(new Square());
			} else if (waveType.equals(WaveType.SQUAREWAVE)){
				oscillator.setWaveform(new Square());
			} else if (waveType.equals(WaveType.SAWTOOTH)){
				oscillator.setWaveform(new Square());
			}
		}
	}

	public void start(){
		// While a thread exists, start does nothing; stop sets it back to null so playback can
		// start again.
		if(thread == null){
			if(audioTrack != null){
				playing = true;

				thread = new Thread(new Runnable(){
					@Override
					public void run(){
						// Flushing and rewinding discard data left from a previous run.
						audioTrack.flush();
						audioTrack.setPlaybackHeadPosition(0);
						audioTrack.play();

						while(playing){
							// A streaming write blocks, which paces the loop; playing is checked
							// again after each buffer.
							audioTrack.write(oscillator.nextBuffer(), 0, bufferSize);
						}
					}
				});
				EnabledBridge.pushEnabled(true);
				thread.start();
			}
		}
	}

	public void stop(){
		if(thread == null){
			return;
		}
		playing = false;
		try{
			// Waits for the loop to finish its current write before the track is stopped.
			thread.join();
		}catch(InterruptedException e){
			e.printStackTrace();
		}

		EnabledBridge.pushEnabled(false);
		thread = null;

		if(audioTrack != null){
			audioTrack.stop();
		}
	}
}
