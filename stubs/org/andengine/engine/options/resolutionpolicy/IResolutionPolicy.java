/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.engine.options.resolutionpolicy;

/** How the surface is sized; the stand-in renders nothing, so the surface fills its window. */
public interface IResolutionPolicy {
}
