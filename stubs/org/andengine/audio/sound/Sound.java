/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.audio.sound;

/** A sound effect from the assets; the stand-in outputs no sound. */
public class Sound {
	/**
	 * Plays nothing here; AndEngine plays the sound through its SoundPool.
	 */
	public void play() {
	}
}
