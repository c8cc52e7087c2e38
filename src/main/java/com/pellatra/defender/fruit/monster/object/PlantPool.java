/*
 * Creates plants by id (1 to 5) and holds their per-id health and damage tables, which Plant reads
 * at index id - 1. createPlant builds the tiled texture and sets the frame ranges for the id,
 * places the plant in its grid cell, starts its standing animation and offers it as a target to
 * the QuaiVats already in its row.
 */
package com.pellatra.defender.fruit.monster.object;

import com.pellatra.defender.fruit.monster.scene.GameScene;
import com.pellatra.defender.fruit.monster.texturefactory.CayTraiStatic;

public class PlantPool {
	/**
	 * Indexed by id - 1: plant 4 has the most health (300) and plant 3 the highest damage (150).
	 */
	public static final int[] HEALTH_PLANT = { 10, 10, 10, 300, 200 };
	public static final int[] DAME_PLANT = { 2, 2, 150, 0, 20 };

	public static Plant createPlant(int id, int row, int column, GameScene gameScene) {
		Plant plant = null;

		// Each frame range is inclusive. For example, attack 0..5 is 6 frames.
		int attack_first = 0, attack_last = 0, die_first = 0, die_last = 0, stand_first = 0, stand_last = 0;

		// An id outside 1..5 returns null.
		switch (id) {
		case 1:
			plant = new Plant(0, 0,
					gameScene.resourcesManager.cayFactory.getTiledTextureFromPack(CayTraiStatic.CAY_NHO_BAN_1_ID, CayTraiStatic.CAY_NHO_DUNG_8_ID), gameScene.vbom, id,
					row, column, gameScene);
			attack_first = 0;
			attack_last = 5;
			die_first = 6;
			die_last = 10;
			stand_first = 11;
			stand_last = 18;
			break;
		case 2:
			plant = new Plant(0, 0,
					gameScene.resourcesManager.cayFactory.getTiledTextureFromPack(CayTraiStatic.CAY_CHUOI_BAN_1_ID, CayTraiStatic.CAY_CHUOI_DUNG_5_ID), gameScene.vbom, id,
					row, column, gameScene);
			attack_first = 0;
			attack_last = 1;
			die_first = 2;
			die_last = 4;
			stand_first = 5;
			stand_last = 9;
			break;
		case 3:
			plant = new Plant(0, 0,
					gameScene.resourcesManager.cayFactory.getTiledTextureFromPack(CayTraiStatic.CAY_NO_1_ID, CayTraiStatic.CAY_NO_DUNG_4_ID), gameScene.vbom, id,
					row, column, gameScene);
			attack_first = 0;
			attack_last = 4;
			die_first = 5;
			die_last = 7;
			stand_first = 8;
			stand_last = 11;
			break;
		case 4:
			plant = new Plant(0, 0,
					gameScene.resourcesManager.cayFactory.getTiledTextureFromPack(CayTraiStatic.CAY_DUA_1_ID, CayTraiStatic.CAY_DUA_CHET_3_ID), gameScene.vbom, id,
					row, column, gameScene);
			// Plant 4's attack frames overlap its stand frames, but attack() never plays them for
			// id 4.
			attack_first = 0;
			attack_last = 0;
			die_first = 7;
			die_last = 9;
			stand_first = 0;
			stand_last = 6;
			break;
		case 5:
			plant = new Plant(0, 0,
					gameScene.resourcesManager.cayFactory.getTiledTextureFromPack(CayTraiStatic.CAY_TAO_BAN_1_ID, CayTraiStatic.CAY_TAO_DUNG_7_ID), gameScene.vbom, id,
					row, column, gameScene);
			attack_first = 0;
			attack_last = 2;
			die_first = 3;
			die_last = 5;
			stand_first = 6;
			stand_last = 12;
			break;

		}

		if (plant != null) {
			// x is the centre of cell column + 1, one cell right of column's own cell: with
			// cell_width 80 and column 0, x = startX + 120 - width / 2. Rows are spaced 9/8 of a
			// cell height apart: with cell_heigh 80 and row 2, y = startY + 180 + 40 - height / 2.
			plant.setPosition(GameScene.startX + column * gameScene.cell_width + gameScene.cell_width + gameScene.cell_width / 2.0f - plant.getWidth() / 2,
					GameScene.startY + row * (gameScene.cell_heigh * 9.0f / 8.0f) + gameScene.cell_heigh / 2.0f - plant.getHeight() / 2);
			plant.setAction(attack_first, attack_last, die_first, die_last, stand_first, stand_last);
			plant.standAction();
			// Runs after positioning, because setTargetForZombie compares against this plant's x.
			plant.setTargetForZombie();
		}
		return plant;
	}
}
