/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationAtModifier extends EntityModifier {
	private final float mFromRotation, mToRotation, mRotationCenterX, mRotationCenterY;

	public RotationAtModifier(final float pDuration, final float pFromRotation, final float pToRotation,
			final float pRotationCenterX, final float pRotationCenterY) {
		super(pDuration, null);
		mFromRotation = pFromRotation;
		mToRotation = pToRotation;
		mRotationCenterX = pRotationCenterX;
		mRotationCenterY = pRotationCenterY;
	}

	@Override
	protected void onSetValues(final IEntity pEntity, final float pPercentage) {
		pEntity.setRotationCenter(mRotationCenterX, mRotationCenterY);
		pEntity.setRotation(mFromRotation + (mToRotation - mFromRotation) * pPercentage);
	}
}
