/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity.sprite;

import java.util.Arrays;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite showing one tile of its tiled region at a time, and playing runs of tiles. Frame indices
 * given to the listener count from 0 within the running animation. A loop count of 0 plays once,
 * n plays n + 1 times, LOOP_CONTINUOUS until stopped.
 */
public class AnimatedSprite extends Sprite {
	public static final int LOOP_CONTINUOUS = -1;

	private final ITiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning, mAnimationStartedFired;
	private long[] mFrameDurations;
	private int mFirstTileIndex, mFrameCount, mCurrentFrameIndex, mLoopCount, mRemainingLoopCount;
	private float mAnimationProgress;
	private IAnimationListener mAnimationListener;
	private int mAnimationGeneration;

	/**
	 * This stub extends Sprite, whereas AndEngine's AnimatedSprite extends TiledSprite, so a tile
	 * index is only recorded here and no tile is shown.
	 */
	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getTileCount() {
		return mTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public void stopAnimation() {
		mAnimationRunning = false;
		mAnimationGeneration++;
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		animate(pFrameDurationEach, pLoop, null);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop, final IAnimationListener pAnimationListener) {
		animate(pFrameDurationEach, pLoop ? LOOP_CONTINUOUS : 0, pAnimationListener);
	}

	public void animate(final long pFrameDurationEach, final int pLoopCount, final IAnimationListener pAnimationListener) {
		final long[] frameDurations = new long[getTileCount()];
		Arrays.fill(frameDurations, pFrameDurationEach);
		animate(frameDurations, 0, getTileCount() - 1, pLoopCount, pAnimationListener);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop, null);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop,
			final IAnimationListener pAnimationListener) {
		animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? LOOP_CONTINUOUS : 0, pAnimationListener);
	}

	/**
	 * This loop-count form with frame durations is private here, while AndEngine offers it
	 * publicly.
	 */
	private void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount,
			final IAnimationListener pAnimationListener) {
		mFrameDurations = pFrameDurations;
		mFirstTileIndex = pFirstTileIndex;
		mFrameCount = pLastTileIndex - pFirstTileIndex + 1;
		mLoopCount = pLoopCount;
		mRemainingLoopCount = pLoopCount;
		mAnimationListener = pAnimationListener;
		mCurrentFrameIndex = 0;
		mAnimationProgress = 0;
		mAnimationStartedFired = false;
		mAnimationRunning = true;
		mAnimationGeneration++;
		setCurrentTileIndex(pFirstTileIndex);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!mAnimationRunning)
			return;
		final int generation = mAnimationGeneration;
		final IAnimationListener listener = mAnimationListener;
		if (!mAnimationStartedFired) {
			mAnimationStartedFired = true;
			if (listener != null)
				listener.onAnimationStarted(this, mLoopCount);
			if (generation != mAnimationGeneration)
				return;
		}
		mAnimationProgress += pSecondsElapsed * 1000;
		while (mAnimationProgress >= mFrameDurations[mCurrentFrameIndex]) {
			mAnimationProgress -= mFrameDurations[mCurrentFrameIndex];
			final int oldFrameIndex = mCurrentFrameIndex;
			if (oldFrameIndex + 1 < mFrameCount) {
				mCurrentFrameIndex++;
			} else {
				if (mRemainingLoopCount != LOOP_CONTINUOUS)
					mRemainingLoopCount--;
				if (listener != null)
					listener.onAnimationLoopFinished(this, mRemainingLoopCount, mLoopCount);
				if (generation != mAnimationGeneration)
					return;
				if (mRemainingLoopCount < 0 && mLoopCount != LOOP_CONTINUOUS) {
					mAnimationRunning = false;
					if (listener != null)
						listener.onAnimationFinished(this);
					return;
				}
				mCurrentFrameIndex = 0;
			}
			setCurrentTileIndex(mFirstTileIndex + mCurrentFrameIndex);
			if (listener != null)
				listener.onAnimationFrameChanged(this, oldFrameIndex, mCurrentFrameIndex);
			if (generation != mAnimationGeneration)
				return;
		}
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
