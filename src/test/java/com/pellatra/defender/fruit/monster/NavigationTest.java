package com.pellatra.defender.fruit.monster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.preference.PreferenceManager;

import com.pellatra.defender.fruit.monster.object.BoxSelectLevel;
import com.pellatra.defender.fruit.monster.scene.GameScene;
import com.pellatra.defender.fruit.monster.scene.MainMenuScene;
import com.pellatra.defender.fruit.monster.scene.SelectLevelScene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.shape.IShape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	static void tapOn(Player player, IShape shape) {
		float[] center = shape.convertLocalToSceneCoordinates(shape.getWidth() / 2, shape.getHeight() / 2);
		player.tap(center[0], center[1]);
	}

	static void tapMenuItem(Player player, int index) {
		IMenuItem item = ((MenuScene) player.scene().getChildScene()).getMenuItems().get(index);
		tapOn(player, item);
	}

	static List<BoxSelectLevel> boxes(Player player) {
		List<BoxSelectLevel> boxes = new ArrayList<BoxSelectLevel>();
		for (int i = 0; i < player.scene().getChildCount(); i++) {
			IEntity child = player.scene().getChildByIndex(i);
			if (child instanceof BoxSelectLevel)
				boxes.add((BoxSelectLevel) child);
		}
		return boxes;
	}

	/** Runs the action and returns the status the process was asked to exit with. */
	static int exitStatus(Runnable action) {
		final int[] status = { -1 };
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int pStatus) {
				status[0] = pStatus;
				throw new SecurityException("exit");
			}

			@Override
			public void checkPermission(java.security.Permission pPermission) {
			}
		});
		try {
			action.run();
			fail("the process did not exit");
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(previous);
		}
		return status[0];
	}

	@Test
	public void playOpensTheLevelSelectAndBackReturnsToTheMenu() {
		Player player = new Player();
		tapMenuItem(player, 0);
		assertTrue(player.scene() instanceof SelectLevelScene);
		player.tap(20, 20);
		assertTrue(player.scene() instanceof MainMenuScene);
		tapMenuItem(player, 0);
		player.back();
		assertTrue(player.scene() instanceof MainMenuScene);
	}

	@Test
	public void exitAndTheBackKeyEndTheProcess() {
		final Player player = new Player();
		assertEquals(0, exitStatus(() -> tapMenuItem(player, 2)));
		assertEquals(0, exitStatus(player::back));
	}

	@Test
	public void shareIsNotHandled() {
		Player player = new Player();
		tapMenuItem(player, 1);
		assertTrue(player.scene() instanceof MainMenuScene);
	}

	@Test
	public void savedMaximumUnlocksBoxesAndAnUnlockedBoxStartsItsLevel() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("Level", 3).commit();
		Player player = new Player();
		tapMenuItem(player, 0);
		List<BoxSelectLevel> boxes = boxes(player);
		assertEquals(30, boxes.size());
		for (int i = 0; i < 30; i++)
			assertEquals(i < 3 ? 0 : 1, boxes.get(i).getCurrentTileIndex());

		tapOn(player, boxes.get(3));
		assertTrue(player.scene() instanceof SelectLevelScene);
		tapOn(player, boxes.get(2));
		assertTrue(player.scene() instanceof GameScene);
		assertEquals(2, GameScene.level);
	}

	@Test
	public void onlyTheFirstLevelIsOpenWhenNothingIsSaved() {
		Player player = new Player();
		tapMenuItem(player, 0);
		List<BoxSelectLevel> boxes = boxes(player);
		assertEquals(0, boxes.get(0).getCurrentTileIndex());
		assertEquals(1, boxes.get(1).getCurrentTileIndex());
	}

	@Test
	public void backKeyInAGameRemovesTheHudAndReturnsToTheLevelSelect() {
		Player player = new Player();
		tapMenuItem(player, 0);
		tapOn(player, boxes(player).get(0));
		assertTrue(player.game.getEngine().getCamera().getHUD() != null);
		player.back();
		assertNull(player.game.getEngine().getCamera().getHUD());
		assertTrue(player.scene() instanceof SelectLevelScene);
	}
}
