/*
 * Test driver that builds a fresh MainGame with Robolectric and plays it through real input. Taps
 * are converted from camera coordinates to the surface view's pixels and dispatched as down and up
 * touch events, the back key goes through dispatchKeyEvent, and time passes by idling the main
 * looper. The helpers find the current scene through SceneManager and look up children by type, so
 * tests reach the game's state through what the game already exposes.
 */
package com.pellatra.defender.fruit.monster;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pellatra.defender.fruit.monster.manager.SceneManager;
import com.pellatra.defender.fruit.monster.object.BoxSelectLevel;
import com.pellatra.defender.fruit.monster.object.CardPlant;
import com.pellatra.defender.fruit.monster.scene.GameScene;
import com.pellatra.defender.fruit.monster.texturefactory.TexturesFactory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.shape.IShape;
import org.robolectric.Robolectric;

/** Drives MainGame as a player does: taps on its surface, the back key, and time. */
class Player {
	final MainGame game;

	Player() {
		// The pack folder is static and stays small once a small screen set it.
		TexturesFactory.SPRITESHEET_DIR = "gfx/";
		// setup runs the activity lifecycle, which creates the engine, loads the resources and
		// opens the menu.
		game = Robolectric.buildActivity(MainGame.class).setup().get();
	}

	/** Starts the level of the given index from the level select, with the levels up to it unlocked. */
	static Player atLevel(int index) {
		Player player = new Player();
		// index + 1 opens boxes 0 to index; commit writes it before the level select reads it.
		PreferenceManager.getDefaultSharedPreferences(player.game).edit().putInt("Level", index + 1).commit();
		player.tapMenuItem(0);
		player.tapOn(player.children(BoxSelectLevel.class, player.scene()).get(index));
		return player;
	}

	Scene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	GameScene gameScene() {
		return (GameScene) scene();
	}

	<T> List<T> children(Class<T> type, Entity parent) {
		// Searches direct children only, in child order.
		List<T> found = new ArrayList<T>();
		for (int i = 0; i < parent.getChildCount(); i++)
			if (type.isInstance(parent.getChildByIndex(i)))
				found.add(type.cast(parent.getChildByIndex(i)));
		return found;
	}

	CardPlant card(int id) {
		// Returns null for an id the level does not offer.
		for (CardPlant card : children(CardPlant.class, game.getEngine().getCamera().getHUD()))
			if (card.id == id)
				return card;
		return null;
	}

	/** Taps at camera coordinates: a press and a release on the game's surface. */
	void tap(float x, float y) {
		// The first child of the content view is taken as the engine's surface.
		View surface = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// Scales camera units to view pixels; for example, on a surface 2048 px wide a camera x of
		// 512 becomes 1024.
		float sx = x * surface.getWidth() / MainGame.CAMERA_WIDTH, sy = y * surface.getHeight() / MainGame.CAMERA_HEIGHT;
		long now = SystemClock.uptimeMillis();
		// Both events carry the same timestamp, so the tap takes no game time.
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, sx, sy, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, sx, sy, 0));
	}

	void tapOn(IShape shape) {
		// The shape's centre in scene coordinates, which tap treats as camera coordinates.
		float[] center = shape.convertLocalToSceneCoordinates(shape.getWidth() / 2, shape.getHeight() / 2);
		tap(center[0], center[1]);
	}

	/** Taps an item of the menu shown over the current scene. */
	void tapMenuItem(int index) {
		tapOn(((MenuScene) scene().getChildScene()).getMenuItems().get(index));
	}

	/** Taps the middle of a cell of the game's grid. */
	void tapCell(int row, int column) {
		GameScene scene = gameScene();
		// Column + 1.5 puts the tap one cell to the right of the column's own centre, and rows are
		// 9/8 of a cell height apart; for example, row 2 lands at startY + 2.75 cell heights.
		tap(GameScene.startX + (column + 1.5f) * scene.cell_width, GameScene.startY + (row * 9 / 8f + 0.5f) * scene.cell_heigh);
	}

	void back() {
		// Only a key-down is sent, which is the event MainGame.onKeyDown acts on.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	void play(double seconds) {
		// Runs every main-looper task due within the span; for example, 8.5 s becomes 8500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}
}
