/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.audio.music;

/** A music track from the assets; the stand-in keeps its state and outputs no sound. */
public class Music {
	private boolean mPlaying, mLooping;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public boolean isLooping() {
		return mLooping;
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}
}
