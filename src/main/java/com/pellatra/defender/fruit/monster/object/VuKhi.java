/*
 * Holds a weapon sprite whose damage and price are looked up by index, and collects the monsters
 * that overlap it during its animation so subHealthQV can stun and damage each of them once.
 */
package com.pellatra.defender.fruit.monster.object;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class VuKhi extends AnimatedSprite {
    public int time;
    public int damage,price;
    public List<QuaiVat> qv_collise;

    public VuKhi(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
                 VertexBufferObjectManager pTiledSpriteVertexBufferObject, int id) {
        super(pX, pY, pTiledTextureRegion, pTiledSpriteVertexBufferObject);

        damage = ManagerConstants.damage_vukhi[id];
        price = ManagerConstants.price_vukhi[id];

        qv_collise = new ArrayList<>();
    }

    public void subHealthQV() {
        for (QuaiVat quaiVat : qv_collise) {
            quaiVat.choang();
        }
        // Clearing the list lets the next swing start empty.
        qv_collise.clear();
    }
}
