/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.util.modifier;

import java.util.ArrayList;
import java.util.List;

import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Runs for a duration from its first update: listeners hear the start, the values are set from the
 * eased progress, and the end values are set exactly when the duration is reached.
 */
public abstract class BaseModifier<T> implements IModifier<T> {
	protected float mDuration;
	protected float mSecondsElapsed;
	protected IEaseFunction mEaseFunction = EaseLinear.getInstance();
	private boolean mStarted, mFinished;
	private boolean mAutoUnregisterWhenFinished = true;
	private final List<IModifierListener<T>> mModifierListeners = new ArrayList<IModifierListener<T>>();

	public BaseModifier(final float pDuration, final IModifierListener<T> pModifierListener) {
		mDuration = pDuration;
		if (pModifierListener != null)
			mModifierListeners.add(pModifierListener);
	}

	protected abstract void onSetValues(T pItem, float pPercentage);

	@Override
	public float onUpdate(final float pSecondsElapsed, final T pItem) {
		if (mFinished)
			return 0;
		if (!mStarted) {
			mStarted = true;
			for (final IModifierListener<T> listener : new ArrayList<IModifierListener<T>>(mModifierListeners))
				listener.onModifierStarted(this, pItem);
		}
		onManagedUpdate(pSecondsElapsed, pItem);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			for (final IModifierListener<T> listener : new ArrayList<IModifierListener<T>>(mModifierListeners))
				listener.onModifierFinished(this, pItem);
		}
		// Returns all of pSecondsElapsed even past the end, while AndEngine's duration modifiers
		// return only the seconds they used, so a sequence can pass the rest to its next modifier.
		return pSecondsElapsed;
	}

	protected void onManagedUpdate(final float pSecondsElapsed, final T pItem) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		onSetValues(pItem, mSecondsElapsed >= mDuration ? 1 : mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
	}

	@Override
	public void reset() {
		mStarted = false;
		mFinished = false;
		mSecondsElapsed = 0;
	}

	@Override
	public float getDuration() {
		return mDuration;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public boolean isAutoUnregisterWhenFinished() {
		return mAutoUnregisterWhenFinished;
	}

	@Override
	public void setAutoUnregisterWhenFinished(final boolean pAutoUnregisterWhenFinished) {
		mAutoUnregisterWhenFinished = pAutoUnregisterWhenFinished;
	}

	@Override
	public void addModifierListener(final IModifierListener<T> pModifierListener) {
		mModifierListeners.add(pModifierListener);
	}

	@Override
	public void clearModifierListeners() {
		mModifierListeners.clear();
	}

	@Override
	public void onUnregister(final T pItem) {
	}
}
