/*
 * Runs a plant placed on a grid cell: a frame-ranged animated sprite that finds, attacks and is
 * attacked by the QuaiVat entities in its own row. Each frame, onManagedUpdate scans
 * gameScene.quaivats[row] for a target and calls attack, which starts a looping attack animation.
 * Listeners on that animation fire bullets for ids 1 and 2, deal contact damage for id 5 and make
 * id 3 explode and die. Bullets are sprites that move right using pooled MoveModifiers and test
 * collision themselves. Scene-graph removal is always posted with runOnUpdateThread, and die()
 * clears the plant's cell in gameScene.samurais and retargets the QuaiVats that were after it.
 */
package com.pellatra.defender.fruit.monster.object;

import com.pellatra.defender.fruit.monster.MainGame;
import com.pellatra.defender.fruit.monster.manager.ResourcesManager;
import com.pellatra.defender.fruit.monster.scene.GameScene;
import com.pellatra.defender.fruit.monster.texturefactory.ItemStatic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseLinear;

public class Plant extends AnimatedSprite {
	/**
	 * Filled by setZoombieAttack, and entries are removed when a target dies. Nothing in this
	 * class reads it.
	 */
	List<QuaiVat> zoombies_attack;
	int id, row, column;
	public int health;
	int attack_first, attack_last, die_first, die_last, stand_first, stand_last;
	int damage;
	QuaiVat target;
	GameScene gameScene;
	private static final float AVERAGE_BULLET_SPEED = 600.0f;
	private MoveModifier arrowMoveModifier;
	public static final int KHOANG_CACH_ATTACK = 50;
	private GenericPool<MoveModifier> mMoveModifierPool;

	public Plant(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, int id,
			int row, int column, GameScene gameScene) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		setScale(0.8f);
		zoombies_attack = new ArrayList<QuaiVat>();
		this.row = row;
		this.column = column;
		this.id = id;
		// id is 1-based, so the stats come from index id - 1 of the PlantPool tables. An id
		// outside 1..5 throws ArrayIndexOutOfBoundsException here.
		health = PlantPool.HEALTH_PLANT[id - 1];
		damage = PlantPool.DAME_PLANT[id - 1];

		if (gameScene != null)
			this.gameScene = gameScene;
	}

	/**
	 * Offers this plant as a target to each living QuaiVat in the row whose x is no further left
	 * than this plant's x minus a quarter of the QuaiVat's width. A QuaiVat that already has a
	 * target switches only if this plant has a higher column.
	 */
	public void setTargetForZombie() {
		for (final QuaiVat zoombie : gameScene.quaivats[row]) {
			if (getX() - zoombie.getWidth() / 4 <= zoombie.getX() && zoombie.hpQuaiVat>0) {
				if (zoombie.target == null)
					zoombie.setTarget(this);
				else {
					if (zoombie.target.column < column) {
						zoombie.setTarget(this);
					}
				}
			}
		}
	}

	public void setAction(int attack_first, int attack_last, int die_first,
			int die_last, int stand_first, int stand_last) {
		this.attack_first = attack_first;
		this.attack_last = attack_last;
		this.die_first = die_first;
		this.die_last = die_last;
		this.stand_first = stand_first;
		this.stand_last = stand_last;
	}

	public void standAction() {
		setFlippedHorizontal(false);
		setAlpha(1);
		// Every frame lasts 150 ms. For example, plant 1 stands on frames 11..18, which is 8
		// frames or a 1.2 s loop. Flip and alpha are reset because attacking can change them.
		long[] durations = new long[stand_last - stand_first + 1];
		Arrays.fill(durations, 150);
		animate(durations, stand_first, stand_last, true);
	}

	public void attackAction() {
		// Plant 5 faces its target: it flips when its centre is right of the target's centre. This
		// needs a non-null target, which attack() sets first.
		if (id == 5) {
			if ((getX() + getWidth() / 2) > (target.getX() + target.getWidth() / 2))
				setFlippedHorizontal(true);
			else
				setFlippedHorizontal(false);
		}
		long[] durations = new long[attack_last - attack_first + 1];
		Arrays.fill(durations, 150);
		animate(durations, attack_first, attack_last, true,
				new IAnimationListener() {

					@Override
					public void onAnimationStarted(
							AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

					}

					@Override
					public void onAnimationLoopFinished(
							AnimatedSprite pAnimatedSprite,
							int pRemainingLoopCount, int pInitialLoopCount) {
						// Plant 3 attacks once: at the end of its first loop it stops and spawns
						// an explosion twice its region size, centred on the plant. It then
						// removes itself with die() right away, while the explosion plays on its
						// own.
						if (id == 3) {
							stopAnimation();
							final AnimatedSprite vuno = new AnimatedSprite(0, 0,
									gameScene.resourcesManager.vunoRegion,
									gameScene.vbom);
							vuno.setWidth(vuno.getWidth() * 2);
							vuno.setHeight(vuno.getHeight() * 2);
							vuno.setPosition(getX() + getWidth() / 2
									- vuno.getWidth() / 2, getY() + getHeight()
									/ 2 - vuno.getHeight() / 2);
							// Kept in gameScene.trai_cay_nos for as long as it is attached. The
							// update-thread runnable removes it from the list when it detaches it.
							gameScene.trai_cay_nos.add(vuno);
							gameScene.attachChild(vuno);
							// Plays once at 100 ms per frame. The sound and the cleanup happen
							// only when the animation finishes.
							vuno.animate(100, false, new IAnimationListener() {

								@Override
								public void onAnimationStarted(
										AnimatedSprite pAnimatedSprite,
										int pInitialLoopCount) {

								}

								@Override
								public void onAnimationLoopFinished(
										AnimatedSprite pAnimatedSprite,
										int pRemainingLoopCount,
										int pInitialLoopCount) {

								}

								@Override
								public void onAnimationFrameChanged(
										AnimatedSprite pAnimatedSprite,
										int pOldFrameIndex, int pNewFrameIndex) {

								}

								@Override
								public void onAnimationFinished(
										AnimatedSprite pAnimatedSprite) {
									gameScene.resourcesManager.soundHelper.playSound("bom.mp3");
									ResourcesManager
											.getInstance()
											.activity
											.runOnUpdateThread(new Runnable() {

												@Override
												public void run() {
													vuno.setVisible(false);
													vuno.clearEntityModifiers();
													vuno.clearUpdateHandlers();
													vuno.detachSelf();
													vuno.dispose();

													gameScene.trai_cay_nos
															.remove(vuno);
												}
											});
								}
							});
							die();
						}
						// Plant 5 deals its damage once per completed attack loop, e.g. 20 per 450
						// ms for its 3 frames.
						if (id == 5) {
							target.subHP(damage);
						}
					}

					@Override
					public void onAnimationFrameChanged(
							AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {
						// Shooters fire one bullet each time the loop reaches frame 1.
						if (pNewFrameIndex == 1
								&& (id == 1 || id == 2)) {
							createBullet();
						}
						// Plant 5 dims its target to 0.7 on frame 1 and restores it on frame 2, as
						// a hit flash.
						if (target != null && id == 5) {
							if (pNewFrameIndex == 1)
								target.setAlpha(0.7f);
							if (pNewFrameIndex == 2)
								target.setAlpha(1);
						}
					}

					@Override
					public void onAnimationFinished(
							AnimatedSprite pAnimatedSprite) {
						target.setAlpha(1);
					}
				});
	}

	void createBullet() {
		final ITextureRegion danRegion;
		// Plant 1 fires its own bullet texture, and every other caller (plant 2) gets the other
		// one.
		if (id == 1) {
			danRegion = gameScene.resourcesManager.itemFactory.getRegion(ItemStatic.DANBT_ID);
		} else
			danRegion = gameScene.resourcesManager.itemFactory.getRegion(ItemStatic.DANCHUOI_ID);

		// The bullet starts at the plant's centre.
		final float x = getX();
		final float startX = x + getWidth() / 2;

		final float y = getY();
		final float startY = y + getHeight() / 2;

		final VertexBufferObjectManager vbom = ResourcesManager.getInstance().vbom;

		final Sprite bullet = new Sprite(startX, startY, danRegion, vbom) {

			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// The bullet checks collision itself every frame against the QuaiVats in its own
				// row only.
				for (int i = 0; i < gameScene.quaivats[row].size(); i++) {
					QuaiVat quaivat = gameScene.quaivats[row].get(i);
					// The isVisible check means that once the bullet is hidden after a hit, it
					// cannot damage another QuaiVat later in this loop or in later frames before
					// it is detached.
					if (quaivat != null && this.collidesWith(quaivat)
							&& isVisible()) {
						quaivat.subHP(damage);
						// When the hit kills, the plant returns to standing and drops its current
						// target, even if the QuaiVat that died was a different one.
						if (quaivat.hpQuaiVat < 1) {
							standAction();
							zoombies_attack.remove(target);
							target = null;
						}
						setVisible(false);
						// Detaching is posted to the update thread rather than done inside this
						// update.
						ResourcesManager.getInstance().engine
								.runOnUpdateThread(new Runnable() {
									@Override
									public void run() {
										clearEntityModifiers();
										clearUpdateHandlers();
										detachSelf();
									}
								});

					}
				}
				// The boss is checked separately from the row list, in the same way.
				if(gameScene.boss != null)
				if (this.collidesWith(gameScene.boss)
						&& isVisible()) {
					gameScene.boss.subHP(damage);
					if (gameScene.boss.hpQuaiVat < 1) {
						standAction();
						zoombies_attack.remove(target);
						target = null;
					}
					setVisible(false);
					ResourcesManager.getInstance().engine
							.runOnUpdateThread(new Runnable() {
								@Override
								public void run() {
									clearEntityModifiers();
									clearUpdateHandlers();
									detachSelf();
								}
							});

				}
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		if (gameScene != null)
			gameScene.attachChild(bullet);
		createMoveModifier(bullet);
	}

	/**
	 * Loops the die frames at 150 ms each. It is not called from this class.
	 */
	public void dieAction() {
		long[] durations = new long[die_last - die_first + 1];
		Arrays.fill(durations, 150);
		animate(durations, die_first, die_last, true);
	}

	public void setZoombieAttack(QuaiVat zoombie) {
		zoombies_attack.add(zoombie);
	}

	public void attack(QuaiVat zoombie) {
		target = zoombie;
		// attack() skips the attack animation for plant 4, so it only takes a target.
		if (id != 4)
			attackAction();
	}

	/**
	 * Each call removes exactly one point, whatever hit it. With health 10, the plant dies on the
	 * tenth call.
	 */
	public void subHealth() {
		health--;

		// The isVisible check keeps die() from running twice, because die() hides the plant first.
		if (health <= 0 && isVisible())
			die();

	}

	public void die() {
		setVisible(false);
		// The cell is freed at once so the grid no longer holds the plant, even though detaching
		// is deferred.
		gameScene.samurais[row][column] = null;
		for (int i = 0; i < gameScene.quaivats[row].size(); i++) {
			QuaiVat zoombie = gameScene.quaivats[row].get(i);
			if (zoombie.target == this) {
				// A QuaiVat that was attacking this plant walks on again. A walking one forgets it
				// and searches for a new target.
				if (zoombie.state == QuaiVat.STATE_ATTACK)
					zoombie.go();
				else if (zoombie.state == QuaiVat.STATE_WALK) {
					zoombie.target = null;
					zoombie.searchTarget();
				}
			}
		}
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				clearEntityModifiers();
				clearUpdateHandlers();
				detachSelf();
			}
		});
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if(gameScene!=null){
		// Only a living plant without a target scans, and it takes the first suitable QuaiVat in
		// list order.
		if (target == null && health > 0) {
			List<QuaiVat> listZoombies = gameScene.quaivats[row];
			if (!listZoombies.isEmpty()) {
				for (int i = 0; i < listZoombies.size(); i++) {
					 target = listZoombies.get(i);
					 if (target != null) {
					 // shooters target any living monster ahead, others only touching ones
					 if (id == 1 || id == 2) {
					 if (target.getX() >= getX() && target.state != QuaiVat.STATE_DIE)
					 break;
					
					 target = null;
					 }
					 
					 else {
					 if (this.collidesWith(target)) {
					 break;
					 }
					 target = null;
					 }
					
					 }
				}
			}

			// attack restarts the attack animation, so this runs only on the frame where a new
			// target was found.
			if (target != null) {
				attack(target);
			}

		}
		}

		// Plant 5 drops a target it no longer touches, clears the hit-flash dimming and stands
		// again, so no attack loop runs on without a target.
		if (target != null && id == 5 && !this.collidesWith(target)) {
			target.setAlpha(1);
			target = null;
			standAction();
		}

		// A target that is both out of HP and in STATE_DIE is dropped, and the plant returns to
		// standing.
		if (target != null && (target.hpQuaiVat < 1 && target.state == QuaiVat.STATE_DIE)) {
			standAction();
			zoombies_attack.remove(target);
			target = null;
		}

		super.onManagedUpdate(pSecondsElapsed);
	}

	public void createMoveModifier(final Sprite bullet) {
		// The pool is created lazily, once per plant, and shared by all of that plant's bullets.
		if (this.mMoveModifierPool == null) {
			this.mMoveModifierPool = new GenericPool<MoveModifier>() {
				@Override
				protected MoveModifier onAllocatePoolItem() {
					MoveModifier lRes = new MoveModifier(0.0f, 0.0f, 0.0f,
							0.0f, 0.0f) {
						@Override
						public void onUnregister(IEntity pItem) {
							// With auto-unregister on, a finished modifier is removed from its
							// bullet and recycled into this pool.
							recyclePoolItem(this);
						}

						@Override
						protected void onManagedUpdate(final float pSecondsElapsed,
								final IEntity pItem) {
							super.onManagedUpdate(pSecondsElapsed, pItem);
						}
					};
					lRes.setAutoUnregisterWhenFinished(true);
					return lRes;
				}

				@Override
				protected void onHandleObtainItem(final MoveModifier pItem) {
					// Listeners are cleared on obtain so that a reused modifier does not still
					// hold an earlier bullet's detach listener.
					pItem.clearModifierListeners();
				}
			};
		}

		// The field keeps only the modifier most recently obtained. resetMove relies on it, so
		// resetMove must run after this assignment.
		this.arrowMoveModifier = this.mMoveModifierPool.obtainPoolItem();
		resetMove(bullet);
		// A bullet that reaches the edge without a hit is detached too, on the update thread.
		this.arrowMoveModifier.addModifierListener(new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						bullet.detachSelf();
					}
				});
			}
		});
		bullet.registerEntityModifier(this.arrowMoveModifier);
	}

	/**
	 * The bullet moves horizontally at constant speed from its start to the right screen edge,
	 * keeping its y, where it is detached.
	 */
	private void resetMove(Sprite bullet) {
		this.arrowMoveModifier.reset(
				this.getArrowDuration(bullet.getX(), MainGame.CAMERA_WIDTH),
				bullet.getX(), MainGame.CAMERA_WIDTH, bullet.getY(),
				bullet.getY(), EaseLinear.getInstance());
	}

	public float getArrowDuration(final float pFromX, final float pToX) {
		// Travel time is distance over 600 px/s. For example, from x = 200 to an 800-wide camera
		// edge is 600 / 600 = 1 s.
		final float arrowDistance = (pToX - pFromX);
		return arrowDistance / AVERAGE_BULLET_SPEED;
	}

}
