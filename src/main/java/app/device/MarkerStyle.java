/*
 * Holds the mutable placement data for one map marker icon: offsets, scale, anchor, rotation and
 * depth, plus a type, a generated cache key and a lock counter. The constructor sets neutral
 * defaults (no offset, unit scale, not anchored) and, when an icon is given, derives aspectRatio
 * from its width over height. The ratio is computed only in the constructor.
 */
package app.device;

import com.amap.api.maps.model.BitmapDescriptor;

public class MarkerStyle {
	
	public BitmapDescriptor icon;
	public int type;
	public float aspectRatio;
	
	public float offsetX;
	public float offsetY;
	public float scaleX;
	public float scaleY;
	public boolean anchored;
	public float anchorX;
	public float anchorY;
	public float rotation;
	public float depth;
	public String cacheKey;
	public int lockCount;
	
	public MarkerStyle( BitmapDescriptor icon, int type ) {
		aspectRatio = 1f;
		offsetX = offsetY = 0f;
		scaleX = scaleY = 1f;
		anchored = false;
		anchorX = anchorY = 0f;
		rotation = 0f;
		depth = 0f;
		
		lockCount = 0;
		this.icon = icon;
		this.type = type;
		// Each instance gets a fresh key from KeyUtil.newKey when it is constructed.
		cacheKey = KeyUtil.newKey();
		if ( icon != null ) {
			// Width is widened to double before dividing, so a 300x200 icon gives 1.5 rather than
			// the integer result 1; a null icon keeps the default of 1.
			aspectRatio = (float)((icon.getWidth() * 1d) 
					/ icon.getHeight());
		}
	}

	public float getOffsetX() {
		return offsetX;
	}

	public void setOffsetX( float offsetX ) {
		this.offsetX = offsetX;
	}

	public float getOffsetY() {
		return offsetY;
	}

	public void setOffsetY( float offsetY ) {
		this.offsetY = offsetY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setScaleX( float scaleX ) {
		this.scaleX = scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScaleY( float scaleY ) {
		this.scaleY = scaleY;
	}

	public boolean isAnchored() {
		return anchored;
	}

	public void setAnchored( boolean anchored ) {
		this.anchored = anchored;
	}

	public float getAnchorX() {
		return anchorX;
	}

	public void setAnchorX( float anchorX ) {
		this.anchorX = anchorX;
	}

	public float getAnchorY() {
		return anchorY;
	}

	public void setAnchorY( float anchorY ) {
		this.anchorY = anchorY;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation( float rotation ) {
		this.rotation = rotation;
	}

	public float getDepth() {
		return depth;
	}

	public void setDepth( float depth ) {
		this.depth = depth;
	}

	public BitmapDescriptor getIcon() {
		return icon;
	}

	public int getType() {
		return type;
	}

	public void setType( int type ) {
		this.type = type;
	}

	public float getAspectRatio() {
		return aspectRatio;
	}

	public String getCacheKey() {
		return cacheKey;
	}
	
	/**
	 * The counter has no bounds, so each incrementLock needs a matching decrementLock for
	 * getLockCount to return to zero.
	 */
	public void incrementLock() {
		++lockCount;
	}
	
	public void decrementLock() {
		--lockCount;
	}
	
	public int getLockCount() {
		return lockCount;
	}
}
