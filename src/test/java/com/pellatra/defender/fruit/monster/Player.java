package com.pellatra.defender.fruit.monster;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pellatra.defender.fruit.monster.manager.SceneManager;
import com.pellatra.defender.fruit.monster.texturefactory.TexturesFactory;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;

/** Drives MainGame as a player does: taps on its surface, the back key, and time. */
class Player {
	final MainGame game;

	Player() {
		// The pack folder is static and stays small once a small screen set it.
		TexturesFactory.SPRITESHEET_DIR = "gfx/";
		game = Robolectric.buildActivity(MainGame.class).setup().get();
	}

	Scene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** Taps at camera coordinates: a press and a release on the game's surface. */
	void tap(float x, float y) {
		View surface = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		float sx = x * surface.getWidth() / MainGame.CAMERA_WIDTH, sy = y * surface.getHeight() / MainGame.CAMERA_HEIGHT;
		long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sx, sy, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, sx, sy, 0));
	}

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	void play(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}
}
