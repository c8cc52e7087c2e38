/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * Position (top-left, relative to the parent), visibility, colour, scale about the scale centre,
 * rotation, z-index and children. An update runs the update handlers, the entity modifiers, then
 * the children; each list is copied first, so changes made during a pass do not break it.
 */
public class Entity implements IEntity {
	protected float mX, mY;
	private boolean mVisible = true;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private float mScaleX = 1, mScaleY = 1;
	private float mRotation, mRotationCenterX, mRotationCenterY;
	private int mZIndex;
	private IEntity mParent;
	private final List<IEntity> mChildren = new ArrayList<IEntity>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	public void setX(final float pX) {
		mX = pX;
	}

	public void setY(final float pY) {
		mY = pY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		setColor(pRed, pGreen, pBlue);
		mAlpha = pAlpha;
	}

	public void setColor(final Color pColor) {
		setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue(), pColor.getAlpha());
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	@Override
	public void setScale(final float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public float getScaleX() {
		return mScaleX;
	}

	protected float getScaleCenterX() {
		return 0;
	}

	protected float getScaleCenterY() {
		return 0;
	}

	@Override
	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	@Override
	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
		mRotationCenterX = pRotationCenterX;
		mRotationCenterY = pRotationCenterY;
	}

	@Override
	public int getZIndex() {
		return mZIndex;
	}

	public void setZIndex(final int pZIndex) {
		mZIndex = pZIndex;
	}

	@Override
	public IEntity getParent() {
		return mParent;
	}

	@Override
	public void setParent(final IEntity pParent) {
		mParent = pParent;
	}

	public void attachChild(final IEntity pEntity) {
		if (pEntity.getParent() != null)
			throw new IllegalStateException("The entity already has a parent.");
		mChildren.add(pEntity);
		// No onAttached call follows here; AndEngine notifies the child once it is attached.
		pEntity.setParent(this);
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		if (!mChildren.remove(pEntity))
			return false;
		pEntity.setParent(null);
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public IEntity getChildByIndex(final int pIndex) {
		return mChildren.get(pIndex);
	}

	/** Orders the children by z-index; children of equal index keep their order. */
	public void sortChildren() {
		Collections.sort(mChildren, new Comparator<IEntity>() {
			@Override
			public int compare(final IEntity pA, final IEntity pB) {
				return Integer.compare(pA.getZIndex(), pB.getZIndex());
			}
		});
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
		if (!mEntityModifiers.remove(pEntityModifier))
			return false;
		pEntityModifier.onUnregister(this);
		return true;
	}

	public void clearEntityModifiers() {
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers))
			unregisterEntityModifier(modifier);
	}

	/** Frees the entity's buffers; the stand-in holds none. */
	public void dispose() {
	}

	@Override
	public final void onUpdate(final float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		// Update handlers run before entity modifiers here; AndEngine updates the entity modifiers
		// first, then the update handlers, then the children.
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers))
			if (mUpdateHandlers.contains(handler))
				handler.onUpdate(pSecondsElapsed);
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			if (!mEntityModifiers.contains(modifier))
				continue;
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished())
				unregisterEntityModifier(modifier);
		}
		for (final IEntity child : new ArrayList<IEntity>(mChildren))
			if (child.getParent() == this)
				child.onUpdate(pSecondsElapsed);
	}

	@Override
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		// Only position and scale about the scale centre are applied here, and the same holds for
		// the reverse conversion below; AndEngine's conversions also apply rotation and skew.
		final float x = mX + getScaleCenterX() + (pX - getScaleCenterX()) * mScaleX;
		final float y = mY + getScaleCenterY() + (pY - getScaleCenterY()) * mScaleY;
		return mParent == null ? new float[] { x, y } : mParent.convertLocalToSceneCoordinates(x, y);
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] parent = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		return new float[] { getScaleCenterX() + (parent[0] - mX - getScaleCenterX()) / mScaleX,
				getScaleCenterY() + (parent[1] - mY - getScaleCenterY()) / mScaleY };
	}
}
