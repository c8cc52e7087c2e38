/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.util.adt.pool;

import java.util.ArrayDeque;

/** Hands out recycled items first, allocating a new one when none is left. */
public abstract class GenericPool<T> {
	private final ArrayDeque<T> mAvailableItems = new ArrayDeque<T>();

	protected abstract T onAllocatePoolItem();

	protected void onHandleObtainItem(final T pItem) {
	}

	public synchronized T obtainPoolItem() {
		final T item = mAvailableItems.isEmpty() ? onAllocatePoolItem() : mAvailableItems.pop();
		onHandleObtainItem(item);
		return item;
	}

	/**
	 * There is no onHandleRecycleItem hook here, which AndEngine's pool calls on recycling.
	 */
	public synchronized void recyclePoolItem(final T pItem) {
		if (!mAvailableItems.contains(pItem))
			mAvailableItems.push(pItem);
	}

}
