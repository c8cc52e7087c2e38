/* Stand-in for AndEngine (not served here): a plain version written from the game's calls; it renders and plays nothing. */
package org.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void setRotation(float pRotation);

	void setRotationCenter(float pRotationCenterX, float pRotationCenterY);

	int getZIndex();

	IEntity getParent();

	void setParent(IEntity pParent);

	boolean detachChild(IEntity pEntity);

	void onUpdate(float pSecondsElapsed);

	/** Converts a point of this entity's own (top-left based) space to scene coordinates. */
	float[] convertLocalToSceneCoordinates(float pX, float pY);

	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
