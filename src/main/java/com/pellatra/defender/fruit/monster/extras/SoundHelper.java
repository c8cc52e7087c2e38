/*
 * Plays assets under mfx/ through the engine's music and sound managers, creating each one on
 * demand. A load that fails with an IOException is logged under the asset name and the call
 * returns without playing.
 */
package com.pellatra.defender.fruit.monster.extras;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;

/**
 * Plays the looping music and the sound effects from assets/mfx/. Each effect is loaded on its first
 * play and kept.
 */
public class SoundHelper {

	private static final String DIR = "mfx/";

	private final Engine engine;
	private final Context context;
	private final HashMap<String, Sound> sounds = new HashMap<String, Sound>();
	/**
	 * Null until the first playMusic call.
	 */
	public Music music;

	public SoundHelper(Engine engine, Context context) {
		this.engine = engine;
		this.context = context;
	}

	public void playMusic() {
		try {
			if (music == null) {
				music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), context, DIR + "music.mp3");
				music.setLooping(true);
			}
			// Keeps a repeated playMusic call from restarting the loop from the top.
			if (!music.isPlaying())
				music.play();
		} catch (IOException e) {
			Log.e("SoundHelper", "music.mp3", e);
		}
	}

	public void playSound(String assetName) {
		try {
			Sound sound = sounds.get(assetName);
			if (sound == null) {
				sound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, DIR + assetName);
				// Cached only after a successful load, so a failing asset is tried again on each
				// call.
				sounds.put(assetName, sound);
			}
			sound.play();
		} catch (IOException e) {
			Log.e("SoundHelper", assetName, e);
		}
	}
}
