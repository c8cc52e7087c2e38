/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

/**
 * A shape with a size, scaled about its centre. Touch tests and collisions use its bounds in scene
 * coordinates (rotation aside).
 */
public class RectangularShape extends Entity implements IShape, ITouchArea {
	protected float mWidth, mHeight;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	public void setWidth(final float pWidth) {
		mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		mHeight = pHeight;
	}

	@Override
	protected float getScaleCenterX() {
		return mWidth / 2;
	}

	@Override
	protected float getScaleCenterY() {
		return mHeight / 2;
	}

	/** left, top, right, bottom in scene coordinates. */
	private static float[] getSceneBounds(final IShape pShape) {
		final float[] a = pShape.convertLocalToSceneCoordinates(0, 0);
		final float[] b = pShape.convertLocalToSceneCoordinates(pShape.getWidth(), pShape.getHeight());
		return new float[] { Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]) };
	}

	@Override
	public boolean collidesWith(final IShape pOtherShape) {
		final float[] a = getSceneBounds(this);
		final float[] b = getSceneBounds(pOtherShape);
		return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] bounds = getSceneBounds(this);
		return pX >= bounds[0] && pX <= bounds[2] && pY >= bounds[1] && pY <= bounds[3];
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
