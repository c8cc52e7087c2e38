/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.opengl.util;

public class GLState {
	private boolean mDither;

	public void enableDither() {
		mDither = true;
	}
}
