/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;

public interface IShape extends IEntity {
	float getWidth();

	float getHeight();

	boolean collidesWith(IShape pOtherShape);
}
