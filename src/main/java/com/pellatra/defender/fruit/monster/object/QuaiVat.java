/*
 * Drives one enemy that walks left along a single row, stops to attack the first living plant
 * ahead of it, and dies when its hp runs out or it touches any entry of gameScene.trai_cay_nos.
 * Each frame, onManagedUpdate checks the target, the kill trigger and weapon overlap, but only
 * while hp is above zero. Movement comes from one reusable MoveModifier: its start event launches
 * the walk animation, and finishing at x_dist may end the game. The state field moves between
 * walking, attacking and dying, and go restarts walking after an attack or a speed change.
 * setAction must run before any animation and before createMoveModifier; on death the sprite pays
 * out money and is removed on the update thread.
 */
package com.pellatra.defender.fruit.monster.object;

import com.pellatra.defender.fruit.monster.manager.ResourcesManager;
import com.pellatra.defender.fruit.monster.scene.GameScene;
import com.pellatra.defender.fruit.monster.texturefactory.ItemStatic;

import java.util.Arrays;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.shape.IShape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseLinear;

public class QuaiVat extends AnimatedSprite {
    /**
     * State decides what the update and the modifier listener do: only STATE_WALK starts an attack
     * or can end the game at x_dist, STATE_ATTACK switches back to walking when the target dies,
     * and STATE_DIE stops subHP from calling dieAction a second time.
     */
    public static int STATE_WALK = 0, STATE_ATTACK = 1, STATE_DIE = 2,
            STATE_WALK_OUT = 3;
    /**
     * Scene x where every walk ends; resetMove always moves from the current x to this value, a
     * little left of x 0.
     */
    public static int x_dist = -10;
    /**
     * Compared with type, which holds the id passed in by the factory; only TYPE1 gets the wider
     * reach in collidesWith.
     */
    public static int TYPE1 = 0,
            TYPE2 = 1, TYPE3 = 2, TYPE4 = 3;
    /**
     * Factor applied to walk durations while slowed; doubling the duration halves the pace.
     */
    public final int SPEED_SLOW = 2;
    /**
     * Hit points; reaching zero or less through subHP starts dieAction, which also forces the
     * value to 0 so onManagedUpdate skips all its checks afterwards.
     */
    public int hpQuaiVat = 8;
    /**
     * Tile index ranges set by setAction; each animation builds one 150 ms entry per tile, last -
     * first + 1 entries in all.
     */
    int zoombie_attack_first, zoombie_attack_last;
    int zoombie_die_first, zoombie_die_last, zoombie_walk_first, zoombie_walk_last;
    /**
     * Read only in the attack frame listener: while above zero, armor1 sways on every frame
     * change.
     */
    int hpArmor1;
    Plant target;
    /**
     * Scene units per second and the divisor in getDuration, so it must be non-zero before
     * createMoveModifier runs.
     */
    int speed;
    int duration = 30;
    int state;

    GameScene gameScene;
    /**
     * 1 at normal pace and SPEED_SLOW while slowed; multiplies every computed walk duration.
     */
    float mSpeedModifier = 1f;
    private MoveModifier mMoveModifier;
    private AnimatedSprite armor1;
    private AnimatedSprite sp_choang;
    /**
     * Reward icon that becomes visible on death and flies to the money counter.
     */
    Sprite money;
    /**
     * Seconds of slow left, counted down once a second by timerHandlerSlow.
     */
    public int time_slow;
    TimerHandler timerHandlerSlow;

    private GenericPool<MoveModifier> mMoveModifierPool;
    int row, type;

    public QuaiVat(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pTiledSpriteVertexBufferObject, int row,
                   final GameScene gameScene, int type) {
        // The money icon is attached to the scene rather than to this sprite, so its flight uses
        // scene coordinates and detaching the monster does not detach it; the stun overlay is a
        // child at local 0,0, so it moves with the monster.
        super(pX, pY, pTiledTextureRegion, pTiledSpriteVertexBufferObject);
        state = STATE_WALK;
        setCurrentTileIndex(zoombie_walk_first);

        this.row = row;
        this.type = type;
        this.gameScene = gameScene;

        money = new Sprite(getX(), getY(),
                ResourcesManager.getInstance().itemFactory.getRegion(ItemStatic.PHAN_BON_ID), gameScene.vbom);
        money.setVisible(false);
        this.gameScene.attachChild(money);
        sp_choang = new AnimatedSprite(0, 0, gameScene.resourcesManager.itemFactory.getTiledTextureFromPack(ItemStatic.CHOANG2_OUTPUT_ID, 1, 3), gameScene.vbom);
        sp_choang.setVisible(false);
        attachChild(sp_choang);

    }

    /**
     * Scans the row from the rightmost column to the leftmost and keeps the first plant that has
     * health and whose x plus a quarter of this sprite's width is at or left of this sprite's x.
     * That is the nearest living plant still ahead. Example: with width 80 and x 500, a plant at
     * 480 qualifies (480 + 20 = 500) but one at 490 does not. If no plant qualifies, target keeps
     * its previous value.
     */
    public void searchTarget() {
        for (int i = gameScene.number_column - 1; i >= 0; i--) {
            Plant target = gameScene.samurais[row][i];
            if (target != null) {
                if (target.getX() + getWidth() / 4 <= getX()) {
                    if (target.health > 0) {
                        this.target = target;
                        break;
                    }
                }
            }
        }

    }

    /**
     * Builds the walk modifier. The pool clears listeners on every obtain, so the listener is
     * added after obtaining. resetMove needs mMoveModifier set first.
     */
    public void createMoveModifier() {
        // One pool per monster; unregistering the modifier hands it back through onUnregister.
        this.mMoveModifierPool = new GenericPool<MoveModifier>() {

            @Override
            protected MoveModifier onAllocatePoolItem() {
                final MoveModifier lRes = new MoveModifier(0, 0, 0, 0, 0) {

                    @Override
                    public void onUnregister(final IEntity pItem) {
                        recyclePoolItem(this);
                    }

                    // Elapsed time is not scaled: getDuration already stretches the walk by
                    // mSpeedModifier while the slow effect lasts.
                    @Override
                    protected void onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
                        super.onManagedUpdate(pSecondsElapsed, pItem);
                    }

                };
                // Keeps the finished modifier registered so go can reset and reuse it.
                lRes.setAutoUnregisterWhenFinished(false);
                return lRes;
            }

            @Override
            protected void onHandleObtainItem(final MoveModifier pItem) {
                pItem.clearModifierListeners();
            }
        };

        this.mMoveModifier = this.mMoveModifierPool.obtainPoolItem();
        resetMove();
        // Every start, including a restart after go resets the modifier, relaunches the walk
        // animation that resetMove stopped.
        mMoveModifier.addModifierListener(new IModifier.IModifierListener<IEntity>() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                zombieMove();
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // Reaching x_dist alive while walking asks the scene to clear the row; a false
                // reply switches to STATE_WALK_OUT and ends the game.
                if (getX() == x_dist && state == STATE_WALK && hpQuaiVat > 0) {
                    if (!gameScene.clearQuaiVat(row)) {
                        state = STATE_WALK_OUT;
                        gameScene.setGameOver();
                    }
                }
            }
        });
        this.registerEntityModifier(mMoveModifier);
    }

    public void zombieMove() {
        // One 150 ms entry per walk tile: tiles 12 to 17 give 6 frames, a 900 ms loop that repeats
        // without end.
        long[] durations = new long[zoombie_walk_last - zoombie_walk_first + 1];
        Arrays.fill(durations, 150);
        this.animate(durations, zoombie_walk_first, zoombie_walk_last, true,

                new IAnimationListener() {

                    @Override
                    public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

                    }

                    @Override
                    public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

                    }

                    @Override
                    public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
                    }

                    @Override
                    public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                    }
                });
    }

    public void resetMove() {
        // Stops any running animation and faces left again, then resets the shared modifier to a
        // constant-speed horizontal move from the current x to x_dist, with y held.
        this.stopAnimation();
        this.setFlippedHorizontal(false);
        mMoveModifier.reset(this.getDuration(x_dist, this.getX()), getX(), x_dist, getY(), getY(),
                EaseLinear.getInstance());

    }

    /**
     * For TYPE1 a shape counts as hit once its x is no more than 300 below this sprite's x, which
     * also holds for any shape to the right; the other types use the engine's shape overlap.
     * Example: at x 600, a plant at 320 is hit because 600 - 320 = 280.
     */
    @Override
    public boolean collidesWith(IShape pOtherShape) {
        return type != TYPE1 ? super
                .collidesWith(pOtherShape)
                : (getX() - pOtherShape.getX() <= 300 || super
                .collidesWith(pOtherShape));
    }

    public void setTarget(Plant target) {
        this.target = target;
    }

    public void attackSamurai() {
        state = STATE_ATTACK;
        this.stopAnimation();
        // Turns to face the target: when this sprite's centre is right of the target's centre it
        // stays unflipped, otherwise it flips.
        if (getX() + getWidth() / 2 > target.getX() + target.getWidth() / 2) {
            this.setFlippedHorizontal(false);
        } else
            this.setFlippedHorizontal(true);
        // Stops the walk before the attack loop begins.
        this.unregisterEntityModifier(mMoveModifier);
        if (target != null) {
            target.setZoombieAttack(this);
        }

        long[] durations = new long[zoombie_attack_last - zoombie_attack_first + 1];
        Arrays.fill(durations, 150);
        this.animate(durations, zoombie_attack_first, zoombie_attack_last, true,
                new IAnimationListener() {

                    @Override
                    public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
                    }

                    // Each full attack loop deals one subHealth to the target.
                    @Override
                    public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
                        if (target != null) {
                            target.subHealth();
                        }
                    }

                    @Override
                    public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
                        if (target != null) {
                            // Frame 2 dims the target and frame 3 restores it, so the target
                            // flashes once per loop.
                            if (pNewFrameIndex == 2) {
                                target.setAlpha(0.7f);
                            }
                            if (pNewFrameIndex == 3) {
                                target.setAlpha(1);
                            }
                        }
                        if (hpArmor1 > 0) {
                            // Swings the armor between -3 and 3 degrees, chosen by whether the
                            // previous frame index is odd or even.
                            armor1.setRotation(pOldFrameIndex % 2 == 1 ? -3 : 3);
                        }
                    }

                    @Override
                    public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                        target.setAlpha(1);
                    }
                });
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        // Skipped once hp is 0, so a dying sprite neither attacks nor joins the weapon's hit list.
        if (hpQuaiVat > 0) {
            // Only a walking monster starts an attack, so continued overlap during an attack does
            // not restart it.
            if (target != null && collidesWith(target)) {
                if (state == STATE_WALK) {
                    attackSamurai();
                }
            }
            // A dead target is dropped: an attacker resumes walking through go, which searches
            // again, while a walker only searches.
            if (target != null && target.health < 1) {
                target = null;
                if (state == STATE_ATTACK)
                    go();
                if (state == STATE_WALK) {
                    searchTarget();
                }
            }

            // Touching any entry of trai_cay_nos kills outright, whatever hp remains, and only once.
            if (gameScene.trai_cay_nos.size() > 0) {
                for (int i = 0; i < gameScene.trai_cay_nos.size(); i++) {
                    if (collidesWith(gameScene.trai_cay_nos.get(i))) {
                        dieAction();
                        break;
                    }
                }
            }

            // While the weapon animation runs, this sprite is kept in the weapon's qv_collise list
            // exactly while they overlap. The contains check prevents duplicates, and
            // VuKhi.subHealthQV later damages each listed monster once.
            if (gameScene.vuKhi != null && gameScene.vuKhi.isAnimationRunning()) {
                if (collidesWith(gameScene.vuKhi)) {
                    if (!gameScene.vuKhi.qv_collise.contains(this))
                        gameScene.vuKhi.qv_collise.add(this);
                } else {
                    gameScene.vuKhi.qv_collise.remove(this);
                }
            }
        }
        super.onManagedUpdate(pSecondsElapsed);
    }

    /**
     * Resets target and state to walking and finds the next plant, then restarts the modifier from
     * the current x with a duration at the current mSpeedModifier. The null check lets go run
     * before createMoveModifier.
     */
    public void go() {
        this.setAlpha(1);
        this.stopAnimation();
        target = null;
        state = STATE_WALK;
        searchTarget();
        if (mMoveModifier != null) {
            resetMove();
            registerEntityModifier(mMoveModifier);
        }

    }

    public void choang() {
        // The stun overlay starts only if it is not already playing, so rapid hits do not restart
        // it, but damage applies on every call.
        if (!sp_choang.isAnimationRunning()) {
            sp_choang.setVisible(true);
            sp_choang.animate(100, 3, new IAnimationListener() {
                @Override
                public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
                }

                @Override
                public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
                }

                @Override
                public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
                }

                @Override
                public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                    sp_choang.setVisible(false);
                }
            });
        }
        // Damage always comes from the scene's current weapon.
        subHP(gameScene.vuKhi.damage);
    }

    public void subHP(int hp) {
        hpQuaiVat -= hp;
        // The state check makes dieAction run once: hp 20 hit for 25 drops to -5 and dies, and a
        // later hit finds state at STATE_DIE.
        if (hpQuaiVat <= 0 && state != STATE_DIE) {
            dieAction();
        }
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    /**
     * Seconds needed to travel from firstX to lastX: the distance divided by speed, times
     * mSpeedModifier. From x 790 to x_dist at speed 20 this gives (790 + 10) / 20 = 40 seconds, or
     * 80 while slowed.
     */
    public float getDuration(float firstX, float lastX) {
        return ((lastX - firstX) / speed) * mSpeedModifier;

    }

    public float getmSpeedModifier() {
        return mSpeedModifier;
    }

    public void setmSpeedModifier(float mSpeedModifier) {
        this.mSpeedModifier = mSpeedModifier;
    }

    /**
     * Each hit resets time_slow to 4, so the slow lasts about four 1-second ticks after the latest
     * hit. The blue tint and the speed change apply only when not attacking and not already slow,
     * so the timer that restores them always runs.
     */
    public void setEffect() {
        if (hpQuaiVat > 0) {
            time_slow = 4;
            if (state != STATE_ATTACK && mSpeedModifier != SPEED_SLOW) {
                this.setColor(Color.BLUE);
                unregisterEntityModifier(mMoveModifier);
                setmSpeedModifier(SPEED_SLOW);
                go();
                // A handler that stopped itself after an earlier slow is rearmed here rather than
                // registered a second time.
                if (timerHandlerSlow != null) {
                    timerHandlerSlow.setAutoReset(true);
                    timerHandlerSlow.reset();
                } else {
                    timerHandlerSlow = new TimerHandler(1, true,
                            new ITimerCallback() {
                                @Override
                                public void onTimePassed(
                                        TimerHandler pTimerHandler) {
                                    // Ticks once a second; at zero it restores white colour and
                                    // normal speed, restarts the walk with the new duration, and
                                    // turns off its own auto reset.
                                    time_slow--;
                                    if (time_slow == 0 && hpQuaiVat > 0) {
                                        QuaiVat.this.setColor(1, 1, 1);
                                        unregisterEntityModifier(mMoveModifier);
                                        setmSpeedModifier(1);
                                        go();
                                        timerHandlerSlow.setAutoReset(false);
                                    }
                                }
                            });
                    registerUpdateHandler(timerHandlerSlow);
                }
            }
        }

    }

    /**
     * Must run before any animation method, because each duration array's length comes from these
     * ranges; while they are all still 0, an animation shows only tile 0.
     */
    public void setAction(int attack_first, int attack_last, int die_first,
                          int die_last, int walk_first, int walk_last) {
        zoombie_attack_first = attack_first;
        zoombie_attack_last = attack_last;
        zoombie_die_first = die_first;
        zoombie_die_last = die_last;
        zoombie_walk_first = walk_first;
        zoombie_walk_last = walk_last;
    }

    /**
     * Same walk loop as zombieMove but without a listener; the factory calls it before movement
     * starts.
     */
    public void walkAction() {
        long[] durations = new long[zoombie_walk_last - zoombie_walk_first + 1];
        Arrays.fill(durations, 150);
        this.animate(durations, zoombie_walk_first, zoombie_walk_last, true);
    }

    public void attackAction() {
        long[] durations = new long[zoombie_attack_last - zoombie_attack_first + 1];
        Arrays.fill(durations, 150);
        this.animate(durations, zoombie_attack_first, zoombie_attack_last, true);
    }

    /**
     * Forces hp to 0 so onManagedUpdate stops its checks, and clears modifiers and update
     * handlers, which also removes the walk modifier and the slow timer. The die tiles play once
     * at 150 ms each, so tiles 0 to 5 take 900 ms, and then destroyQuaiVat runs.
     */
    public void dieAction() {
        state = STATE_DIE;
        hpQuaiVat = 0;
        this.clearEntityModifiers();
        this.clearUpdateHandlers();
        long[] durations = new long[zoombie_die_last - zoombie_die_first + 1];
        Arrays.fill(durations, 150);
        this.animate(durations, zoombie_die_first, zoombie_die_last, false,
                new IAnimationListener() {

                    @Override
                    public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

                    }

                    @Override
                    public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

                    }

                    @Override
                    public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

                    }

                    @Override
                    public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                        destroyQuaiVat();
                    }
                }

        );


        // Pays 2 money at once and flies the icon for 1 second from this sprite's position to the
        // money text; when the flight ends, the icon is detached and disposed on the update
        // thread.
        gameScene.total_money += 2;
        gameScene.setTextMoney();
        money.setVisible(true);
        money.registerEntityModifier(new MoveModifier(1, getX(), gameScene.txt_total_money.getX(),
                getY(), gameScene.txt_total_money.getY(), new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                ResourcesManager.getInstance().activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        money.setVisible(false);
                        money.clearEntityModifiers();
                        money.clearUpdateHandlers();
                        money.detachSelf();
                        money.dispose();
                    }
                });

            }
        }));
    }

    public void destroyQuaiVat() {
        // Runs on the update thread, so removal from the row list and from the scene graph happens
        // between frames. When total_quaivat drops to zero or below, the next round starts.
        ResourcesManager.getInstance().activity.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                gameScene.quaivats[row].remove(QuaiVat.this);
                gameScene.total_quaivat--;
                if (gameScene.total_quaivat <= 0) {
                    gameScene.nextRound();
                }
                QuaiVat.this.clearEntityModifiers();
                QuaiVat.this.clearUpdateHandlers();
                QuaiVat.this.detachSelf();
                QuaiVat.this.dispose();
            }
        });

    }

}
