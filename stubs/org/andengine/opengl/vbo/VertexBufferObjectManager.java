/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.opengl.vbo;

/** Holds no buffers: nothing is rendered. */
public class VertexBufferObjectManager {
}
