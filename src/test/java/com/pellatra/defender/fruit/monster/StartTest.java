/*
 * Boots the game through a Player under Robolectric and checks that it opens on a MainMenuScene
 * set as the engine's scene, with a three-item MenuScene as child, music playing and CAMERA_WIDTH
 * at 1024.
 */
package com.pellatra.defender.fruit.monster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pellatra.defender.fruit.monster.manager.ResourcesManager;
import com.pellatra.defender.fruit.monster.scene.MainMenuScene;

import org.andengine.entity.scene.menu.MenuScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startsToTheMainMenuWithMusic() {
		Player player = new Player();
		assertTrue(player.scene() instanceof MainMenuScene);
		assertEquals(player.scene(), player.game.getEngine().getScene());
		// A missing child scene would pass this cast as null and then fail with a
		// NullPointerException on the size check.
		MenuScene menu = (MenuScene) player.scene().getChildScene();
		assertEquals(3, menu.getMenuItems().size());
		assertTrue(ResourcesManager.getInstance().soundHelper.music.isPlaying());
		assertEquals(1024, MainGame.CAMERA_WIDTH);
	}
}
