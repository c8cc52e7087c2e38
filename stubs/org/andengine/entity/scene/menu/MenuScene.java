/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity.scene.menu;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/**
 * A scene of menu items: a press selects an item, and its release on the item is a click, given to
 * the listener with the item's local coordinates.
 */
public class MenuScene extends Scene {
	private final Camera mCamera;
	private final List<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;
	private IMenuItem mSelectedMenuItem;

	public MenuScene(final Camera pCamera) {
		mCamera = pCamera;
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
		attachChild(pMenuItem);
		registerTouchArea(pMenuItem);
	}

	public List<IMenuItem> getMenuItems() {
		return mMenuItems;
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	/** Lays the items out in one column, centred on the camera. */
	public void buildAnimations() {
		float height = 0;
		for (final IMenuItem menuItem : mMenuItems)
			height += menuItem.getHeight();
		float y = (mCamera.getHeight() - height) / 2;
		for (final IMenuItem menuItem : mMenuItems) {
			menuItem.setPosition((mCamera.getWidth() - menuItem.getWidth()) / 2, y);
			y += menuItem.getHeight();
		}
	}

	@Override
	protected boolean onAreaTouched(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent) {
		if (!(pTouchArea instanceof IMenuItem))
			return super.onAreaTouched(pTouchArea, pSceneTouchEvent);
		final IMenuItem menuItem = (IMenuItem) pTouchArea;
		// The selected item is unselected before the click listener runs here, and the result is
		// false when no listener is set; AndEngine calls the listener first and returns true when
		// there is none.
		if (pSceneTouchEvent.isActionUp()) {
			if (mSelectedMenuItem != null)
				mSelectedMenuItem.onUnselected();
			mSelectedMenuItem = null;
			final float[] local = menuItem.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			return mOnMenuItemClickListener != null
					&& mOnMenuItemClickListener.onMenuItemClicked(this, menuItem, local[0], local[1]);
		}
		if (mSelectedMenuItem != menuItem) {
			if (mSelectedMenuItem != null)
				mSelectedMenuItem.onUnselected();
			mSelectedMenuItem = menuItem;
			menuItem.onSelected();
		}
		return true;
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
