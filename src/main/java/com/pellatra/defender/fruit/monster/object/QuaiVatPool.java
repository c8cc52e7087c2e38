/*
 * Builds a configured enemy for a map id and a row. The switch picks the texture pack, starting
 * hp, speed and the tile ranges for dying, attacking and walking, and the shared tail places the
 * sprite, animates it and starts it moving. Each pack lists the die tiles first, from 0, then the
 * attack tiles, then the walk tiles; QV_OC_SEN, for example, uses die 0–5, attack 6–11 and walk
 * 12–17. An id without a case returns null.
 */
package com.pellatra.defender.fruit.monster.object;

import com.pellatra.defender.fruit.monster.MainGame;
import com.pellatra.defender.fruit.monster.extras.Map;
import com.pellatra.defender.fruit.monster.scene.GameScene;
import com.pellatra.defender.fruit.monster.texturefactory.QuaiVatStatic;

public class QuaiVatPool {
    public static final int[] HEALTH_QV = {20, 40, 80, 50, 100};

    public static QuaiVat createQuaiVat(int id, int row, GameScene gameScene) {
        QuaiVat quaivat = null;
        int attack_first = 0, attack_last = 0;
        int die_first = 0, die_last = 0;
        int walk_first = 0, walk_last = 0;
        switch (id) {
            case Map.QV_OC_SEN:
                quaivat = new QuaiVat(0, 0, gameScene.resourcesManager.quaivatFactory.getTiledTextureFromPack(QuaiVatStatic.CON_OC_SEN_CHET_1_ID, QuaiVatStatic.CON_OC_SEN_DI_6_ID), gameScene.vbom, row, gameScene, id);
                quaivat.hpQuaiVat = 20;
                quaivat.speed = 20;
                attack_first = 6;
                attack_last = 11;
                die_first = 0;
                die_last = 5;
                walk_first = 12;
                walk_last = 17;
                break;
            case Map.QV_RAN:
                quaivat = new QuaiVat(0, 0, gameScene.resourcesManager.quaivatFactory.getTiledTextureFromPack(QuaiVatStatic.CON_RAN_CHET_1_ID, QuaiVatStatic.CON_RAN_DI_2_ID), gameScene.vbom, row, gameScene, id);
                quaivat.hpQuaiVat = 35;
                quaivat.speed = 35;
                attack_first = 5;
                attack_last = 9;
                die_first = 0;
                die_last = 4;
                walk_first = 10;
                walk_last = 11;
                break;
            case Map.QV_CHUOT:
                quaivat = new QuaiVat(0, 0, gameScene.resourcesManager.quaivatFactory.getTiledTextureFromPack(QuaiVatStatic.CON_CHUOT_CHET_1_ID, QuaiVatStatic.CON_CHUOT_DI_2_ID), gameScene.vbom, row, gameScene, id);
                quaivat.hpQuaiVat = 80;
                quaivat.speed = 30;
                attack_first = 4;
                attack_last = 6;
                die_first = 0;
                die_last = 3;
                walk_first = 7;
                walk_last = 8;
                break;
            case Map.QV_GIAN:
                quaivat = new QuaiVat(0, 0, gameScene.resourcesManager.quaivatFactory.getTiledTextureFromPack(QuaiVatStatic.CON_GIAN_CHET_1_ID, QuaiVatStatic.CON_GIAN_DI_5_ID), gameScene.vbom, row, gameScene, id);
                quaivat.hpQuaiVat = 150;
                quaivat.speed = 30;
                attack_first = 8;
                attack_last = 13;
                die_first = 0;
                die_last = 7;
                walk_first = 14;
                walk_last = 18;
                break;
            case Map.QV_MA_CAY:
                quaivat = new QuaiVat(0, 0, gameScene.resourcesManager.quaivatFactory.getTiledTextureFromPack(QuaiVatStatic.CON_MA_CAY_CHET_1_ID, QuaiVatStatic.CON_MA_CAY_DI_2_ID), gameScene.vbom, row, gameScene, id);
                quaivat.hpQuaiVat = 120;
                quaivat.speed = 20;
                attack_first = 4;
                attack_last = 8;
                die_first = 0;
                die_last = 3;
                walk_first = 9;
                walk_last = 11;
                break;
        }

        if (quaivat != null) {
            // Starts at the right camera edge and centres the sprite vertically in its row, with
            // rows spaced 9/8 of a cell apart: startY 100, cell_heigh 80, row 2 and height 60 give
            // 100 + 180 + 40 - 30 = 290.
            quaivat.setPosition(MainGame.CAMERA_WIDTH, GameScene.startY
                    + row * (gameScene.cell_heigh * 9f / 8f)
                    + gameScene.cell_heigh / 2f - quaivat.getHeight() / 2);

            // setAction must come before walkAction, whose frame count comes from the walk range.
            quaivat.setAction(attack_first, attack_last, die_first, die_last, walk_first, walk_last);
            quaivat.walkAction();
            quaivat.searchTarget();

            // Halved by integer division, so 35 becomes 17; this happens before
            // createMoveModifier, whose first resetMove computes the walk duration from speed.
            if (MainGame.isSmallScreen) {
                quaivat.speed /= 2;
            }
            quaivat.createMoveModifier();
        }
        return quaivat;
    }
}
