/*
 * Robolectric tests of play inside a level. Each one starts a fresh MainGame through
 * Player.atLevel, which unlocks the level and opens it from the select screen. The game is driven
 * only by taps and by advancing the main looper's clock, and the tests then read GameScene's
 * public state: money, the cards on the HUD, the plant grid, the monster list of each row, the row
 * bombs and the info panels. Figures such as 8.5 s until the first monster, 4 s between spawns, 20
 * px of walking per second and 2 money per kill are what these assertions rely on.
 */
package com.pellatra.defender.fruit.monster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.pellatra.defender.fruit.monster.object.CardPlant;
import com.pellatra.defender.fruit.monster.object.EndGame;
import com.pellatra.defender.fruit.monster.object.InfoRound;
import com.pellatra.defender.fruit.monster.object.Plant;
import com.pellatra.defender.fruit.monster.object.QuaiVat;
import com.pellatra.defender.fruit.monster.scene.GameScene;
import com.pellatra.defender.fruit.monster.scene.SelectLevelScene;
import com.pellatra.defender.fruit.monster.texturefactory.TexturesFactory;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GameplayTest {

	/**
	 * The child scene over the current scene, cast to a menu; it is null when no popup is showing.
	 */
	static MenuScene popup(Player player) {
		return (MenuScene) player.scene().getChildScene();
	}

	@Test
	public void aLevelStartsWithMoneyItsCardsBombsAndPanels() {
		Player player = Player.atLevel(8);
		GameScene game = player.gameScene();
		HUD hud = player.game.getEngine().getCamera().getHUD();
		// A level opens with 100 money, the base that later tests compute from.
		assertEquals("100", game.txt_total_money.getText().toString());
		// Level index 8 offers plants 1 and 2 and weapons 11 and 12 as HUD touch areas, and none
		// of the higher ids.
		for (int id : new int[] { 1, 2, 11, 12 })
			assertTrue(hud.getTouchAreas().contains(player.card(id)));
		for (int id : new int[] { 3, 4, 5, 13, 14, 15 })
			assertNull(player.card(id));
		// Plant 2 is new on this level, weapon 12 came earlier.
		assertTrue(((Sprite) player.card(2).getChildByIndex(2)).isVisible());
		assertFalse(((Sprite) player.card(12).getChildByIndex(2)).isVisible());
		// Each of the five rows has a visible end bomb and an info panel attached to the scene.
		for (int row = 0; row < 5; row++) {
			assertTrue(game.final_boms[row].isVisible());
			assertSame(game, game.thong_tins[row].getParent());
		}
		// 8.5 s bring exactly one monster, and only on row 2.
		player.play(8.5);
		assertEquals(1, game.quaivats[2].size());
		assertEquals(0, game.quaivats[0].size());
	}

	@Test
	public void theIntroImageHoldsTheWavesUntilTapped() {
		Player player = Player.atLevel(0);
		GameScene game = player.gameScene();
		assertNotNull(player.card(11));
		assertNull(player.card(1));
		// On level 0 the intro image holds everything, so 20 s pass with no monster until a tap in
		// the middle of the screen; after that the usual 8.5 s bring the first one.
		player.play(20);
		assertEquals(0, game.quaivats[2].size());
		player.tap(MainGame.CAMERA_WIDTH / 2, MainGame.CAMERA_HEIGHT / 2);
		player.play(8.5);
		assertEquals(1, game.quaivats[2].size());
	}

	@Test
	public void aPlantTakesItsPriceAndCoolsItsCardAndATakenCellCostsNothing() {
		Player player = Player.atLevel(8);
		GameScene game = player.gameScene();
		CardPlant shooter = player.card(2);
		player.tapOn(shooter);
		// A selected card grows to 1.2 scale.
		assertEquals(1.2f, shooter.getScaleX(), 0);
		player.tapCell(1, 3);
		Plant plant = game.samurais[1][3];
		assertSame(game, plant.getParent());
		// Plant 2 costs 10, so 100 becomes 90, and its card cools down at 0.8 alpha.
		assertEquals(90, game.total_money);
		assertTrue(shooter.cooldown);
		assertEquals(0.8f, shooter.getAlpha(), 0);

		// Tapping a cooling card selects nothing, and a cell that already holds a plant keeps it
		// at no cost.
		player.tapOn(shooter);
		assertNull(CardPlant.card);
		player.tapOn(player.card(1));
		player.tapCell(1, 3);
		assertSame(plant, game.samurais[1][3]);
		assertEquals(90, game.total_money);
		assertNull(CardPlant.card);

		// The cooldown is over within 6.2 s and full alpha returns.
		player.play(6.2);
		assertFalse(shooter.cooldown);
		assertEquals(1f, shooter.getAlpha(), 0);
	}

	@Test
	public void aCardTheMoneyDoesNotCoverCannotBeSelected() {
		Player player = Player.atLevel(8);
		GameScene game = player.gameScene();
		player.tapOn(player.card(12));
		// Weapon 12 costs 10 per swing even on empty ground, so nine swings take 100 down to 10;
		// weapon 11 then costs 5, which leaves less than plant 2's price of 10.
		for (int i = 0; i < 9; i++)
			player.tap(400, 560);
		assertEquals(10, game.total_money);
		player.tapOn(player.card(11));
		player.tap(400, 560);
		assertEquals(5, game.total_money);
		player.tapOn(player.card(2));
		// An unaffordable card leaves the earlier selection in place, keeps scale 1 and stays
		// dimmed.
		assertSame(player.card(11), CardPlant.card);
		assertEquals(1f, player.card(2).getScaleX(), 0);
		assertEquals(0.8f, player.card(2).getAlpha(), 0);
	}

	@Test
	public void aWeaponStunsAndDamagesTheMonstersUnderIt() {
		Player player = Player.atLevel(8);
		GameScene game = player.gameScene();
		player.play(20);
		QuaiVat monster = game.quaivats[2].get(0);
		// Weapon 11 costs 5 and leaves the monster with 10 hp, with a running stun animation as
		// its child 0.
		player.tapOn(player.card(11));
		player.tapOn(monster);
		player.play(0.05);
		assertEquals(10, monster.hpQuaiVat);
		assertEquals(95, game.total_money);
		AnimatedSprite stun = (AnimatedSprite) monster.getChildByIndex(0);
		assertTrue(stun.isVisible() && stun.isAnimationRunning());
		assertTrue(monster.collidesWith(game.vuKhi));

		// Weapon 12 kills both monsters; each kill pays 2, so 95 - 10 + 4 = 89.
		player.tapOn(player.card(12));
		player.tapOn(monster);
		player.play(0.05);
		assertEquals(0, monster.hpQuaiVat);
		// The next monster, 80 px behind, was under both strikes too.
		assertEquals(0, game.quaivats[2].get(1).hpQuaiVat);
		assertEquals(95 - 10 + 2 * 2, game.total_money);
	}

	@Test
	public void wavesSpawnEveryFourSecondsAndAClearedRoundStartsTheNext() {
		Player player = Player.atLevel(8);
		GameScene game = player.gameScene();
		player.play(8.5);
		QuaiVat first = game.quaivats[2].get(0);
		float x = first.getX();
		// One spawn interval later a second monster is out and the first has walked 80 px, which
		// is 20 px a second on the full camera.
		player.play(4);
		assertEquals(2, game.quaivats[2].size());
		assertEquals(x - 80, first.getX(), 1);

		player.tapOn(player.card(2));
		player.tapCell(2, 0);
		// Round 2 brings ten monsters to rows 0, 2 and 4, which the panels announce.
		InfoRound info = game.thong_tins[0];
		// Steps half a second at a time, up to 60 s, until panel 0 shows its alert mark.
		for (int step = 0; step < 120 && !info.dau_cham_than.isVisible(); step++)
			player.play(0.5);
		assertEquals("10", info.txt_num_qvs[0].getText().toString());
		// All ten monsters of round 1 (row 2 only) were shot and paid 2 each.
		assertEquals(100 - 10 + 20, game.total_money);
		// Bullets that hit nothing leave at the right edge.
		player.play(2);
		// Region 10 of the item pack is the bullet image checked for here.
		for (Sprite sprite : player.children(Sprite.class, game))
			assertNotSame(game.resourcesManager.itemFactory.getRegion(10), sprite.getTextureRegion());
	}

	@Test
	public void plantsShootExplodeBlockAndHitAndMonstersEatThem() {
		Player player = Player.atLevel(22);
		GameScene game = player.gameScene();
		// Plants 1 to 5 go one to a row, all in column 4.
		int[] plantOfRow = { 1, 2, 3, 4, 5 };
		for (int row = 0; row < 5; row++) {
			player.tapOn(player.card(plantOfRow[row]));
			player.tapCell(row, 4);
		}
		// Their prices are 5, 10, 25, 20 and 35, which leaves 5.
		assertEquals(100 - 5 - 10 - 25 - 20 - 35, game.total_money);
		Plant blocker = game.samurais[3][4];
		player.play(46);
		// The shooters kill what comes along their rows before it reaches them.
		assertNotNull(game.samurais[0][4]);
		assertNotNull(game.samurais[1][4]);
		// Plant 3 went off once and is gone; plant 5 still stands.
		assertNull(game.samurais[2][4]);
		assertNotNull(game.samurais[4][4]);
		// More than four kills at 2 each, on top of the 5 left after planting.
		assertTrue(game.total_money > 5 + 2 * 4);
		// The blocker holds the first monster of its row, which eats it.
		QuaiVat eater = game.quaivats[3].get(0);
		float x = eater.getX();
		player.play(2);
		// A monster that is eating stays in place while the blocker's health drops below 300.
		assertEquals(x, eater.getX(), 0);
		assertTrue(blocker.health < 300);
	}

	@Test
	public void plantFiveLetsAMonsterWalkOnOnceItNoLongerTouchesIt() {
		Player player = Player.atLevel(24);
		GameScene game = player.gameScene();
		// Steps 0.1 s at a time, up to 60 s, until row 0's first monster is at x 625 or less.
		for (int step = 0; step < 600 && (game.quaivats[0].isEmpty() || game.quaivats[0].get(0).getX() > 625); step++)
			player.play(0.1);
		// The monster is already past the plant's reach for a target, but still touches it. The
		// weapon clears the two behind it, so nothing else touches the plant.
		QuaiVat passing = game.quaivats[0].get(0), next = game.quaivats[0].get(1);
		player.tapOn(player.card(15));
		// Weapon 15 strikes where the tap lands, 55 and 35 px into the next monster's box.
		player.tap(next.getX() + 55, next.getY() + 35);
		player.play(0.1);
		assertEquals(0, next.hpQuaiVat);
		player.tapOn(player.card(5));
		player.tapCell(0, 7);
		Plant plant = game.samurais[0][7];
		player.play(5);
		// After 5 s the passing monster lies wholly left of the plant and is still alive, so plant
		// 5 let it through.
		assertTrue(passing.getX() + passing.getWidth() < plant.getX() && passing.hpQuaiVat > 0);
	}

	@Test
	public void aMonsterCaughtByTwoExplosionsAtOnceDiesAndPaysOnce() {
		Player player = Player.atLevel(18);
		GameScene game = player.gameScene();
		// Two of plant 3 at 25 each go into rows 0 and 1, placed 7.5 s apart: 100 - 50 = 50.
		player.tapOn(player.card(3));
		player.tapCell(0, 6);
		player.play(7.5);
		player.tapOn(player.card(3));
		player.tapCell(1, 6);
		assertEquals(50, game.total_money);
		// Waits until both explosions are in trai_cay_nos, then takes one more step so they
		// strike.
		for (int step = 0; step < 600 && game.trai_cay_nos.size() < 2; step++)
			player.play(0.1);
		player.play(0.1);
		int dead = 0;
		for (int row = 0; row < 5; row++)
			for (QuaiVat monster : game.quaivats[row])
				if (monster.hpQuaiVat <= 0)
					dead++;
		assertTrue(dead >= 2);
		// Each dead monster paid exactly 2, so none was paid twice.
		assertEquals(50 + 2 * dead, game.total_money);
	}

	@Test
	public void theFirstMonsterAtTheEndFiresTheRowBombAndTheNextEndsTheGame() {
		Player player = Player.atLevel(4);
		GameScene game = player.gameScene();
		// By 38 s the row-2 bomb on level 4 has fired and cleared the row, paying 2 for each of
		// its 8 monsters.
		player.play(38);
		assertFalse(game.final_boms[2].isVisible());
		assertTrue(game.vu_nos[2].isVisible());
		assertEquals(0, game.quaivats[2].size());
		assertEquals(100 + 2 * 8, game.total_money);
		// 33 s later a monster reaches the end of the row again, so the HUD is removed and the
		// EndGame popup shows.
		player.play(33);
		assertNull(player.game.getEngine().getCamera().getHUD());
		assertTrue(popup(player).getBackground().getSprite() instanceof EndGame);

		// Item 1 replays the same level in a new scene; item 0 goes to the level select.
		player.tapMenuItem(1);
		assertTrue(player.scene() instanceof GameScene && player.scene() != game);
		assertEquals(4, GameScene.level);
		// 71 s repeats both phases so the lose popup comes back.
		player.play(71);
		player.tapMenuItem(0);
		assertTrue(player.scene() instanceof SelectLevelScene);
	}

	@Test
	public void aMonsterStillDyingWhenTheRowBombFiresPaysOnce() {
		Player player = Player.atLevel(8);
		GameScene game = player.gameScene();
		player.play(20);
		QuaiVat first = game.quaivats[2].get(0);
		// Steps 0.1 s at a time, up to 60 s, until the first monster is within 5 px of the left
		// edge.
		for (int step = 0; step < 600 && first.getX() > 5; step++)
			player.play(0.1);
		// The weapon kills the two behind it, which still play their death when the bomb fires.
		QuaiVat next = game.quaivats[2].get(1);
		player.tapOn(player.card(12));
		player.tap(next.getX() + 55, next.getY() + 35);
		player.play(2);
		assertFalse(game.final_boms[2].isVisible());
		// All ten monsters of row 2 pay 2 once each, the two still dying from the weapon included,
		// after the weapon's cost of 10.
		assertEquals(100 - 10 + 2 * 10, game.total_money);
	}

	/** Plays the level to its end, swinging the weapon at every monster that comes on screen. */
	static void winWithWeapon(Player player, int weapon) {
		GameScene game = player.gameScene();
		// Enough money to swing the weapon at every monster of every round.
		game.total_money = 100000;
		player.tapOn(player.card(weapon));
		// Stops as soon as any popup appears, or after 6000 steps of 0.1 s.
		for (int step = 0; step < 6000 && player.scene().getChildScene() == null; step++) {
			QuaiVat target = null;
			// Takes the last living monster with x below 860 in the lowest row that has one, and
			// strikes it.
			for (int row = 0; row < 5 && target == null; row++)
				for (QuaiVat monster : game.quaivats[row])
					if (monster.hpQuaiVat > 0 && monster.getX() < 860)
						target = monster;
			if (target != null)
				player.tapOn(target);
			player.play(0.1);
		}
	}

	@Test
	public void clearingTheLastRoundWinsSavesTheNextLevelAndShowsWhatItBrings() {
		Player player = Player.atLevel(19);
		GameScene game = player.gameScene();
		winWithWeapon(player, 14);
		// Winning index 19 moves GameScene.level to 20 and saves 21 under "Level", opening one
		// more box.
		assertEquals(20, GameScene.level);
		assertEquals(21, PreferenceManager.getDefaultSharedPreferences(player.game).getInt("Level", 1));
		MenuScene popup = popup(player);
		// A win with a next level has three items; the last level's win has two.
		assertEquals(3, popup.getMenuItems().size());
		EndGame win = (EndGame) popup.getBackground().getSprite();
		// Level 20 brings monster 9, shown with fireworks over it.
		assertEquals(1, player.children(QuaiVat.class, win).size());
		AnimatedSprite fireworks = (AnimatedSprite) win.getChildByIndex(win.getChildCount() - 1);
		player.play(0.5);
		// Half a second in, the fireworks have moved past their first frame.
		assertTrue(fireworks.isAnimationRunning() && fireworks.getCurrentTileIndex() > 0);

		player.tapMenuItem(1);
		assertTrue(player.scene() instanceof GameScene && player.scene() != game);
		assertEquals(20, GameScene.level);
		// The finished level's popup image is released with its scene.
		assertFalse(win.getTextureRegion().getTexture().isLoadedToHardware());
	}

	@Test
	public void theLastLevelsWinOffersNoNextLevel() {
		Player player = Player.atLevel(29);
		winWithWeapon(player, 15);
		assertEquals(30, GameScene.level);
		assertEquals(2, popup(player).getMenuItems().size());
	}

	@Test
	public void thePauseButtonFreezesTheGameUnderAPopupWithMenuAndRetry() {
		Player player = Player.atLevel(8);
		GameScene game = player.gameScene();
		player.play(10);
		QuaiVat monster = game.quaivats[2].get(0);
		HUD hud = player.game.getEngine().getCamera().getHUD();
		// The pause button is the first ButtonSprite on the HUD.
		player.tapOn(player.children(ButtonSprite.class, hud).get(0));
		assertSame(game.pauseScene, popup(player));
		assertEquals(3, popup(player).getMenuItems().size());
		float x = monster.getX();
		player.play(3);
		// Three seconds under the popup leave the monster where it was.
		assertEquals(x, monster.getX(), 0);

		player.tapMenuItem(1);
		assertTrue(player.scene() instanceof GameScene && player.scene() != game);
		assertEquals(8, GameScene.level);
		hud = player.game.getEngine().getCamera().getHUD();
		player.tapOn(player.children(ButtonSprite.class, hud).get(0));
		player.tapMenuItem(0);
		assertTrue(player.scene() instanceof SelectLevelScene);
		// Going to the select screen removes the HUD.
		assertNull(player.game.getEngine().getCamera().getHUD());
	}

	@Test
	@Config(qualifiers = "w480dp-h320dp-land")
	public void aSmallScreenHalvesTheLayoutAndLoadsTheSmallPacks() {
		Player player = Player.atLevel(8);
		// The qualifier gives a display below 1024 x 600, so the camera is 512 wide and the small
		// pack folder is used.
		assertEquals(512, MainGame.CAMERA_WIDTH);
		assertEquals("gfx/small/", TexturesFactory.SPRITESHEET_DIR);
		GameScene game = player.gameScene();
		// Layout figures are in the halved units; for example row 1's bomb sits at y 85.
		assertEquals(40 + 45, game.final_boms[1].getY(), 0);
		assertEquals(2 * 25 + 20, game.thong_tins[0].dau_x[2].getX(), 0);
		player.tapOn(player.card(2));
		player.tapCell(1, 3);
		assertNotNull(game.samurais[1][3]);
		player.play(8.5);
		QuaiVat monster = game.quaivats[2].get(0);
		float x = monster.getX();
		player.play(2);
		// Monsters walk 10 px a second on the half camera, half of the 20 on the full one, so 2 s
		// move them 20 px.
		assertEquals(x - 2 * 10, monster.getX(), 0.5);
	}

	@Test
	public void tappingAnInfoPanelTogglesItsBoardWithTheNextRoundsCount() {
		Player player = Player.atLevel(8);
		InfoRound info = player.gameScene().thong_tins[2];
		// The first tap shows the board with the next round's 10 in slot 0 and crosses in slots 1
		// to 4; the second tap hides it.
		player.tapOn(info);
		assertTrue(info.bang_quai_vat.isVisible());
		assertEquals("10", info.txt_num_qvs[0].getText().toString());
		assertFalse(info.dau_x[0].isVisible());
		for (int i = 1; i < 5; i++)
			assertTrue(info.dau_x[i].isVisible() && !info.txt_num_qvs[i].isVisible());
		player.tapOn(info);
		assertFalse(info.bang_quai_vat.isVisible());
		// Each monster that comes out counts the number down.
		player.play(8.5);
		assertEquals("9", info.txt_num_qvs[0].getText().toString());
	}
}
