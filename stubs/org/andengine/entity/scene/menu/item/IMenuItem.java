/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.shape.IShape;

public interface IMenuItem extends IShape, ITouchArea {
	int getID();

	void onSelected();

	void onUnselected();
}
