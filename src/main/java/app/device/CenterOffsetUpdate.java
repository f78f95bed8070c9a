/*
 * Moves the map's geographic center to the middle of a screen rectangle. runCameraUpdate treats
 * xPixel and yPixel as the rectangle's top-left corner and adds half of width and height. It
 * converts that screen point to P20 coordinates through the map state and sets them as the new
 * center.
 */
package app.device;

import android.graphics.Point;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

public class CenterOffsetUpdate extends AbstractCameraUpdateMessage {

    /**
     * Merging with another update does nothing, so only this message's own rectangle is used.
     */
    @Override
    public void mergeCameraUpdateDelegate(
            AbstractCameraUpdateMessage cameraUpdateMessage) {
    }

    //屏幕坐标转换为GEO坐标。
    public void convertScreenToGeo(IGLMapState nMapState, int x, int y, Point p) {
        nMapState.screenToP20Point(x, y, p);
    }

    @Override
    public void runCameraUpdate(IGLMapState nMapState) {
        float aX = xPixel;
        float aY = yPixel;
        float bX = aX + (width / 2.0f);
        float bY = aY + (height / 2.0f);
        Point p = new Point();
        convertScreenToGeo(nMapState, (int) bX, (int) bY, p);
        nMapState.setMapGeoCenter(p.x, p.y);
    }
}
