/*
 * Sets up the engine: it picks a full or a halved camera from the display size, hands the engine,
 * camera and vertex buffer manager to ResourcesManager, loads every resource, then opens the menu
 * through SceneManager. The chosen camera size stays in static fields that other code reads for
 * layout. The back key goes to whichever scene SceneManager holds as current.
 */
package com.pellatra.defender.fruit.monster;

import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.pellatra.defender.fruit.monster.extras.Util;
import com.pellatra.defender.fruit.monster.manager.ResourcesManager;
import com.pellatra.defender.fruit.monster.manager.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The launcher activity. The layout fits a 1024 x 600 camera; a screen smaller than that gets the
 * camera halved and the packs from gfx/small/.
 */
public class MainGame extends BaseGameActivity {

	private static final int FULL_CAMERA_WIDTH = 1024, FULL_CAMERA_HEIGHT = 600;

	/**
	 * Start at the full size and are rewritten once in onCreateEngineOptions.
	 */
	public static int CAMERA_WIDTH = FULL_CAMERA_WIDTH;
	public static int CAMERA_HEIGHT = FULL_CAMERA_HEIGHT;
	// Side of the atlas that holds one full-screen image.
	public static final int SIZE_IMAGE = 1024;
	public static boolean isSmallScreen;

	public Util util;
	private Camera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Compares the long side with 1024 and the short side with 600, so orientation does not
		// matter; for example 800 x 480 is small on both counts, while 1280 x 720 is not.
		isSmallScreen = Math.max(metrics.widthPixels, metrics.heightPixels) < FULL_CAMERA_WIDTH
				|| Math.min(metrics.widthPixels, metrics.heightPixels) < FULL_CAMERA_HEIGHT;
		// A small screen gets 512 x 300, the same 1024:600 ratio, so the RatioResolutionPolicy
		// scales both sizes with the same aspect.
		CAMERA_WIDTH = isSmallScreen ? FULL_CAMERA_WIDTH / 2 : FULL_CAMERA_WIDTH;
		CAMERA_HEIGHT = isSmallScreen ? FULL_CAMERA_HEIGHT / 2 : FULL_CAMERA_HEIGHT;

		util = new Util(this);
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH,
				CAMERA_HEIGHT), camera);
	}

	@Override
	public void onCreateResources() {
		// Must come before loadResources, which reads the engine, activity and camera stored here.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		ResourcesManager.getInstance().loadResources();
	}

	@Override
	public Scene onCreateScene() {
		// loadMenuScene sets the scene on the engine, so the scene returned is the menu.
		SceneManager.getInstance().loadMenuScene(mEngine);
		return mEngine.getScene();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The key is consumed and super is not called, so the scene alone decides what back
			// does.
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
