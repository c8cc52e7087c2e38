/*
 * Shows the level-select grid. createScene reads the highest unlocked level from shared
 * preferences into a static field, then createBackground draws the background and lays out one
 * BoxSelectLevel per level, locking those above that level. A scaled back button and the back key
 * both return to the main menu through SceneManager.
 */
package com.pellatra.defender.fruit.monster.scene;

import com.pellatra.defender.fruit.monster.MainGame;
import com.pellatra.defender.fruit.monster.base.BaseScene;
import com.pellatra.defender.fruit.monster.manager.SceneManager;
import com.pellatra.defender.fruit.monster.object.BoxSelectLevel;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class SelectLevelScene extends BaseScene {

	private static final int NUM_COLUMS = 6, NUM_ROWS = 5;
	public static final int MAX_LEVEL = 30;

	/**
	 * Static so it can be read outside this scene; it holds the stored "Level" preference, which
	 * is 1 when nothing has been stored.
	 */
	public static int max_level;

	@Override
	public void createScene() {

		// Must run before createBackground, which reads max_level to decide which boxes are
		// locked.
		max_level = activity.util.getSharedPreferencesInteger("Level", 1);
		createBackground();

		Sprite back_button = new Sprite(10, 10, resourcesManager.back_button_region, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Reacts on touch-down only, and still passes the event on to the sprite's default
				// handling.
				if (pSceneTouchEvent.isActionDown())
					onBackKeyPressed();
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		// Shrinks the button to two thirds of its region size, so a width of 96 becomes 64.
		back_button.setWidth(back_button.getWidth() * 2 / 3);
		back_button.setHeight(back_button.getHeight() * 2 / 3);

		attachChild(back_button);
		registerTouchArea(back_button);

	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SELECT_LEVEL;
	}

	@Override
	public void disposeScene() {

	}

	@Override
	public void createBackground() {
		attachChild(new Sprite(0, 0, resourcesManager.select_level_background_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		});

		// Grid of level boxes; levels above max_level are locked
		for (int row = 0; row < NUM_ROWS; row++)
			for (int column = 0; column < NUM_COLUMS; column++) {

				// Levels are numbered row by row from 1, so row 2, column 3 gives 16; six columns
				// by five rows fill exactly the 30 of MAX_LEVEL.
				int level = row * NUM_COLUMS + column + 1;

				if (level <= MAX_LEVEL) {
					BoxSelectLevel box_level = new BoxSelectLevel(0, 0, level <= max_level, level);
					// NUM_COLUMS / 2 is 3, so columns 0 to 5 sit at offsets -3 to 2 steps of 7/6
					// box width from the camera centre. With 60-pixel boxes, rows start at y 35,
					// 110 and 185, each 60 plus 15 below the last.
					box_level.setPosition(
							MainGame.CAMERA_WIDTH / 2 + (column - NUM_COLUMS / 2) * (box_level.getWidth() * 7 / 6),
							box_level.getHeight() / 3 + box_level.getHeight() * row + (row + 1) * 15
							);

					attachChild(box_level);
					registerTouchArea(box_level);
				}

			}
	}

}
