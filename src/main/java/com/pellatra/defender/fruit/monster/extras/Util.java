/*
 * Wraps the context's default shared preferences; saves use apply, so later reads see the value at
 * once while the disk write finishes in the background.
 */
package com.pellatra.defender.fruit.monster.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes integers in the app's default shared preferences.
 */
public class Util {

	private final SharedPreferences preferences;

	public Util(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public int getSharedPreferencesInteger(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	public void saveSharedPreferencesInteger(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}
}
