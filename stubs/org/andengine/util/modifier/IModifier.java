/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.util.modifier;

public interface IModifier<T> {
	float onUpdate(float pSecondsElapsed, T pItem);

	void reset();

	float getDuration();

	boolean isFinished();

	boolean isAutoUnregisterWhenFinished();

	void setAutoUnregisterWhenFinished(boolean pAutoUnregisterWhenFinished);

	void addModifierListener(IModifierListener<T> pModifierListener);

	/**
	 * AndEngine also offers removeModifierListener and deepCopy, which this stub lacks.
	 */
	void clearModifierListeners();

	/** Called when the modifier is taken off its item. */
	void onUnregister(T pItem);

	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
