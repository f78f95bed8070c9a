/*
 * Base for map overlays: subclasses supply a z-index and draw each frame through GL10; destroy
 * does nothing by default.
 */
package app.device;

import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

import javax.microedition.khronos.opengles.GL10;

public abstract class MapOverlay {
    public IAMapDelegate map;

    public abstract int getZIndex();

    abstract public void onDrawFrame(GL10 gl);

    public void destroy() {
    }
}
