/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of an entity tree. A touch goes to the child scene first, then to the touch areas from
 * the last registered (top) down, then to the scene touch listener. A modal child scene stops the
 * parent's updates or touches.
 */
public class Scene extends Entity {
	private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mOnSceneTouchListenerBindingOnActionDownEnabled;
	private boolean mTouchAreaBindingOnActionDownEnabled, mTouchAreaBindingOnActionMoveEnabled;
	private ITouchArea mBoundTouchArea;
	private boolean mOnSceneTouchListenerBound;
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate, mChildSceneModalTouch;
	private SpriteBackground mBackground;
	private boolean mBackgroundEnabled = true;

	public void registerTouchArea(final ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
	}

	public List<ITouchArea> getTouchAreas() {
		return mTouchAreas;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) {
		mOnSceneTouchListenerBindingOnActionDownEnabled = pEnabled;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionMoveEnabled = pEnabled;
	}

	public void setBackground(final SpriteBackground pBackground) {
		mBackground = pBackground;
	}

	public SpriteBackground getBackground() {
		return mBackground;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		mBackgroundEnabled = pEnabled;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	public void setChildScene(final Scene pChildScene) {
		setChildScene(pChildScene, true, true, true);
	}

	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate,
			final boolean pModalTouch) {
		// pModalDraw is ignored here, as nothing is drawn; AndEngine keeps it to skip drawing this
		// scene under the child scene, and also records this scene as the child's parent scene.
		mChildScene = pChildScene;
		mChildSceneModalUpdate = pModalUpdate;
		mChildSceneModalTouch = pModalTouch;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final Scene childScene = mChildScene;
		if (childScene == null || !mChildSceneModalUpdate) {
			if (mBackground != null && mBackgroundEnabled)
				mBackground.onUpdate(pSecondsElapsed);
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (childScene != null)
			childScene.onUpdate(pSecondsElapsed);
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		// A modal child scene that leaves a touch unhandled makes this return true here; AndEngine
		// stops the touch at that point as well but returns false.
		if (mChildScene != null && (mChildScene.onSceneTouchEvent(pSceneTouchEvent) || mChildSceneModalTouch))
			return true;
		final boolean ends = pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
				|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_CANCEL;
		if (pSceneTouchEvent.isActionDown()) {
			mBoundTouchArea = null;
			mOnSceneTouchListenerBound = false;
		} else if (mBoundTouchArea != null) {
			final ITouchArea boundTouchArea = mBoundTouchArea;
			if (ends)
				mBoundTouchArea = null;
			onAreaTouched(boundTouchArea, pSceneTouchEvent);
			return true;
		} else if (mOnSceneTouchListenerBound) {
			mOnSceneTouchListenerBound = !ends;
			return mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
		}
		final List<ITouchArea> touchAreas = new ArrayList<ITouchArea>(mTouchAreas);
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			final ITouchArea touchArea = touchAreas.get(i);
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& onAreaTouched(touchArea, pSceneTouchEvent)) {
				if ((pSceneTouchEvent.isActionDown() && mTouchAreaBindingOnActionDownEnabled)
						|| (pSceneTouchEvent.isActionMove() && mTouchAreaBindingOnActionMoveEnabled))
					mBoundTouchArea = touchArea;
				return true;
			}
		}
		if (mOnSceneTouchListener == null)
			return false;
		final boolean handled = mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
		mOnSceneTouchListenerBound = handled && pSceneTouchEvent.isActionDown() && mOnSceneTouchListenerBindingOnActionDownEnabled;
		return handled;
	}

	/** Hands a touch to an area with the touch in the area's local coordinates. */
	protected boolean onAreaTouched(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent) {
		final float[] local = pTouchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}
