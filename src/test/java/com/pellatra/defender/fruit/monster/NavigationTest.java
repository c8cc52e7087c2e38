/*
 * Robolectric tests of moving between the menu, the level select and a game, and of leaving the
 * app. exitStatus turns a System.exit into a caught SecurityException, so the test JVM survives
 * and the requested status can be checked. The unlocked boxes follow the integer saved under
 * "Level".
 */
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

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/** Runs the action and returns the status the process was asked to exit with. */
	static int exitStatus(Runnable action) {
		// Stays -1 if exit is never requested; fail then throws an AssertionError, which the catch
		// below does not take.
		final int[] status = { -1 };
		SecurityManager previous = System.getSecurityManager();
		// checkPermission allows everything, so installing this manager and putting the previous
		// one back are not refused.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int pStatus) {
				status[0] = pStatus;
				// Throwing keeps exit from ending the JVM and unwinds out of action.run into the
				// catch below.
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
			// Restored even when fail throws, so later tests run without this manager.
			System.setSecurityManager(previous);
		}
		return status[0];
	}

	@Test
	public void playOpensTheLevelSelectAndBackReturnsToTheMenu() {
		Player player = new Player();
		player.tapMenuItem(0);
		assertTrue(player.scene() instanceof SelectLevelScene);
		// A tap near the top-left corner goes back to the menu, as the back key does.
		player.tap(20, 20);
		assertTrue(player.scene() instanceof MainMenuScene);
		player.tapMenuItem(0);
		player.back();
		assertTrue(player.scene() instanceof MainMenuScene);
	}

	@Test
	public void exitAndTheBackKeyEndTheProcess() {
		final Player player = new Player();
		// Menu item 2 and the back key on the menu both exit with status 0.
		assertEquals(0, exitStatus(() -> player.tapMenuItem(2)));
		assertEquals(0, exitStatus(player::back));
	}

	@Test
	public void shareIsNotHandled() {
		Player player = new Player();
		// Menu item 1 leaves the menu showing.
		player.tapMenuItem(1);
		assertTrue(player.scene() instanceof MainMenuScene);
	}

	@Test
	public void savedMaximumUnlocksBoxesAndAnUnlockedBoxStartsItsLevel() {
		// commit writes the value before the activity starts. A saved 3 opens boxes 0 to 2 (tile
		// 0), locks the rest (tile 1), and a tap on locked box 3 does nothing.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("Level", 3).commit();
		Player player = new Player();
		player.tapMenuItem(0);
		List<BoxSelectLevel> boxes = player.children(BoxSelectLevel.class, player.scene());
		assertEquals(30, boxes.size());
		for (int i = 0; i < 30; i++)
			assertEquals(i < 3 ? 0 : 1, boxes.get(i).getCurrentTileIndex());

		player.tapOn(boxes.get(3));
		assertTrue(player.scene() instanceof SelectLevelScene);
		player.tapOn(boxes.get(2));
		assertTrue(player.scene() instanceof GameScene);
		assertEquals(2, GameScene.level);
	}

	@Test
	public void onlyTheFirstLevelIsOpenWhenNothingIsSaved() {
		Player player = new Player();
		player.tapMenuItem(0);
		List<BoxSelectLevel> boxes = player.children(BoxSelectLevel.class, player.scene());
		// With nothing saved, box 0 is still open and box 1 is locked.
		assertEquals(0, boxes.get(0).getCurrentTileIndex());
		assertEquals(1, boxes.get(1).getCurrentTileIndex());
	}

	@Test
	public void backKeyInAGameRemovesTheHudAndReturnsToTheLevelSelect() {
		Player player = new Player();
		player.tapMenuItem(0);
		player.tapOn(player.children(BoxSelectLevel.class, player.scene()).get(0));
		assertTrue(player.game.getEngine().getCamera().getHUD() != null);
		player.back();
		assertNull(player.game.getEngine().getCamera().getHUD());
		assertTrue(player.scene() instanceof SelectLevelScene);
	}
}
