/*
 * Maps weapon item ids 11 to 15 to a texture and to indexes 0 to 4 in the damage and price tables,
 * so id 15 uses index 4 and id 11 uses index 0. Each tile grid is one row of 4 frames, except
 * XA_BENG, which has 3.
 */
package com.pellatra.defender.fruit.monster.object;

import com.pellatra.defender.fruit.monster.scene.GameScene;
import com.pellatra.defender.fruit.monster.texturefactory.VuKhiStatic;

public class VuKhiPool {

    public static VuKhi createVuKhi(int id, GameScene gameScene) {
        VuKhi vuKhi = null;
        switch (id) {
            case 15:
                vuKhi = new VuKhi(0, 0, gameScene.resourcesManager.vukhiFactory.getTiledTextureFromPack(VuKhiStatic.CAI_CUOC_ID, 1, 4), gameScene.vbom, 4);
                break;
            case 14:
                vuKhi = new VuKhi(0, 0, gameScene.resourcesManager.vukhiFactory.getTiledTextureFromPack(VuKhiStatic.XA_BENG_ID, 1, 3), gameScene.vbom, 3);
                break;
            case 13:
                vuKhi = new VuKhi(0, 0, gameScene.resourcesManager.vukhiFactory.getTiledTextureFromPack(VuKhiStatic.CAY_GAY_ID, 1, 4), gameScene.vbom, 2);
                break;
            case 12:
                vuKhi = new VuKhi(0, 0, gameScene.resourcesManager.vukhiFactory.getTiledTextureFromPack(VuKhiStatic.KHUC_GO_ID, 1, 4), gameScene.vbom, 1);
                break;
            case 11:
                vuKhi = new VuKhi(0, 0, gameScene.resourcesManager.vukhiFactory.getTiledTextureFromPack(VuKhiStatic.NAM_DAM_PNG_ID, 1, 4), gameScene.vbom, 0);
                break;
        }

        // A z index of 15 places the weapon above entities with lower indexes once the scene sorts
        // its children.
        vuKhi.setZIndex(15);
        return vuKhi;
    }


}
