/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.opengl.util;

public class GLState {
	/** Turns dithering on; the stand-in draws nothing. */
	public void enableDither() {
	}
}
