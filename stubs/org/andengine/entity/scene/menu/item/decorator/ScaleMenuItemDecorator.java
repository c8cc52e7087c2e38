/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.shape.RectangularShape;

/** Holds a menu item as its child and scales it while it is pressed. */
public class ScaleMenuItemDecorator extends RectangularShape implements IMenuItem {
	private final IMenuItem mMenuItem;
	private final float mSelectedScale, mUnselectedScale;

	/**
	 * AndEngine's decorator is not a shape of its own; it forwards every call to the wrapped item.
	 */
	public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale, final float pUnselectedScale) {
		super(0, 0, pMenuItem.getWidth(), pMenuItem.getHeight());
		mMenuItem = pMenuItem;
		mSelectedScale = pSelectedScale;
		mUnselectedScale = pUnselectedScale;
		attachChild(pMenuItem);
		pMenuItem.setScale(pUnselectedScale);
	}

	@Override
	public int getID() {
		return mMenuItem.getID();
	}

	@Override
	public void onSelected() {
		mMenuItem.setScale(mSelectedScale);
		mMenuItem.onSelected();
	}

	@Override
	public void onUnselected() {
		mMenuItem.setScale(mUnselectedScale);
		mMenuItem.onUnselected();
	}
}
