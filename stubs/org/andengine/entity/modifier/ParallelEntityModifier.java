/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers side by side; it lasts as long as the longest of them. */
public class ParallelEntityModifier extends EntityModifier {
	private final IEntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(final IEntityModifier... pEntityModifiers) {
		super(0, null);
		mEntityModifiers = pEntityModifiers;
		for (final IEntityModifier modifier : pEntityModifiers)
			mDuration = Math.max(mDuration, modifier.getDuration());
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		for (final IEntityModifier modifier : mEntityModifiers)
			modifier.onUpdate(pSecondsElapsed, pEntity);
	}

	@Override
	protected void onSetValues(final IEntity pEntity, final float pPercentage) {
	}

	@Override
	public void reset() {
		super.reset();
		for (final IEntityModifier modifier : mEntityModifiers)
			modifier.reset();
	}
}
