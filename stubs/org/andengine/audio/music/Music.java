/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.audio.music;

/** A music track from the assets; the stand-in keeps its state and outputs no sound. */
public class Music {
	private boolean mPlaying;

	public void play() {
		mPlaying = true;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	/**
	 * Looping is ignored here; AndEngine sets it on the MediaPlayer.
	 */
	public void setLooping(final boolean pLooping) {
	}
}
