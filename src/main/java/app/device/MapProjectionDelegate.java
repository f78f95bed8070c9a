/*
 * Implements the map projection interface by forwarding conversions between latitude/longitude,
 * screen pixels, map coordinates and tile indices to the IAMapDelegate given at construction. The
 * point conversions follow one pattern. They return null on a null argument, borrow a pooled point
 * with obtain and let the delegate fill it. They then copy its values into a new object and
 * recycle the pooled point. getVisibleRegion reuses fromScreenLocation on the view's four corners.
 */
package app.device;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.RemoteException;

import com.amap.api.maps.model.AMapCameraInfo;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.TileProjection;
import com.amap.api.maps.model.VisibleRegion;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IMapConfig;
import com.autonavi.base.ae.gmap.GLMapState;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.api.mapcore.IProjectionDelegate;
import com.autonavi.base.amap.mapcore.FPoint;

public class MapProjectionDelegate implements IProjectionDelegate {

    public IAMapDelegate mapDelegate;

    public MapProjectionDelegate(IAMapDelegate iAMapDelegate) {
        this.mapDelegate = iAMapDelegate;
    }

    @Override
    public float calculateMapZoomer(LatLng latLng, int i) {
        // Falls back to zoom 3.0 when the delegate, point, projection or config is missing.
        // Otherwise the config's SX and SY, truncated to int, go to BitmapUtil.calculateZoom
        // together with the point and i.
        if (!(this.mapDelegate == null || latLng == null)) {
            GLMapState mapProjection = this.mapDelegate.getMapProjection();
            IMapConfig mapConfig = this.mapDelegate.getMapConfig();
            if (!(mapProjection == null || mapConfig == null)) {
                return BitmapUtil.calculateZoom(mapProjection, (int) mapConfig.getSX(), (int) mapConfig.getSY(), latLng.latitude, latLng.longitude, i);
            }
        }
        return 3.0f;
    }

    @Override
    public TileProjection fromBoundsToTile(LatLngBounds latLngBounds, int zoom, int tileSize) throws RemoteException {
        // Only zoom 0 to 20 with a positive tile size is handled; anything else, or null bounds,
        // yields null.
        if (latLngBounds == null || zoom < 0 || zoom > 20 || tileSize <= 0) {
            return null;
        }
        IPoint southwestGeo = IPoint.obtain();
        IPoint northeastGeo = IPoint.obtain();
        this.mapDelegate.latlon2Geo(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude, southwestGeo);
        this.mapDelegate.latlon2Geo(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude, northeastGeo);
        int x = southwestGeo.x;
        // Geo coordinates are at zoom-20 scale, so shifting right by 20 - zoom rescales them, and
        // dividing by tileSize gives a tile index. The southwest corner supplies minX and maxY,
        // and the northeast corner supplies maxX and minY.
        int shift = 20 - zoom;
        int minX = (x >> shift) / tileSize;
        int maxY = (southwestGeo.y >> shift) / tileSize;
        int maxX = (northeastGeo.x >> shift) / tileSize;
        int y = northeastGeo.y;
        int minY = (y >> shift) / tileSize;
        southwestGeo.recycle();
        northeastGeo.recycle();
        // The offsets are the southwest x and northeast y inside tiles minX and minY. Example:
        // zoom 18 (shift 2), tileSize 256, x = 1,049,000 gives x >> 2 = 262,250, so minX = 1024.
        // Then (1024 << 2) * 256 = 1,048,576, and (1,049,000 - 1,048,576) >> 2 = 106.
        return new TileProjection((x - (minX << shift) * tileSize) >> shift, (y - (minY << shift) * tileSize) >> shift, minX, maxX, minY, maxY);
    }

    @Override
    public LatLng fromScreenLocation(Point point) throws RemoteException {
        if (point == null) {
            return null;
        }
        DPoint latLngPoint = DPoint.obtain();
        this.mapDelegate.getPixel2LatLng(point.x, point.y, latLngPoint);
        // LatLng takes latitude first, so the DPoint's y is passed before its x; the pooled point
        // is recycled only after its values are copied.
        LatLng latLng = new LatLng(latLngPoint.y, latLngPoint.x);
        latLngPoint.recycle();
        return latLng;
    }

    @Override
    public AMapCameraInfo getCameraInfo() {
        return this.mapDelegate.getCamerInfo();
    }

    @Override
    public LatLngBounds getMapBounds(LatLng latLng, float f) throws RemoteException {
        // A missing delegate or point gives null; the delegate receives 0 for both trailing
        // arguments.
        if (this.mapDelegate == null || latLng == null) {
            return null;
        }
        return this.mapDelegate.getMapBounds(latLng, f, 0.0f, 0.0f);
    }

    /**
     * The bottom corners become the near side and the top corners the far side. The bounds include
     * all four corners, whatever shape they form.
     */
    @Override
    public VisibleRegion getVisibleRegion() throws RemoteException {
        int mapWidth = this.mapDelegate.getMapWidth();
        int mapHeight = this.mapDelegate.getMapHeight();
        LatLng topLeft = fromScreenLocation(new Point(0, 0));
        LatLng topRight = fromScreenLocation(new Point(mapWidth, 0));
        LatLng bottomLeft = fromScreenLocation(new Point(0, mapHeight));
        LatLng bottomRight = fromScreenLocation(new Point(mapWidth, mapHeight));
        return new VisibleRegion(bottomLeft, bottomRight, topLeft, topRight, LatLngBounds.builder().include(bottomLeft).include(bottomRight).include(topLeft).include(topRight).build());
    }

    @Override
    public float toMapLenWithWin(int i) {
        // Non-positive lengths return 0 without calling the delegate.
        if (i <= 0) {
            return 0.0f;
        }
        return this.mapDelegate.toMapLenWithWin(i);
    }

    @Override
    public PointF toMapLocation(LatLng latLng) throws RemoteException {
        if (latLng == null) {
            return null;
        }
        FPoint mapPoint = FPoint.obtain();
        this.mapDelegate.getLatLng2Map(latLng.latitude, latLng.longitude, mapPoint);
        PointF pointF = new PointF(mapPoint.x, mapPoint.y);
        mapPoint.recycle();
        return pointF;
    }

    @Override
    public Point toScreenLocation(LatLng latLng) throws RemoteException {
        if (latLng == null) {
            return null;
        }
        IPoint pixelPoint = IPoint.obtain();
        this.mapDelegate.getLatLng2Pixel(latLng.latitude, latLng.longitude, pixelPoint);
        Point point = new Point(pixelPoint.x, pixelPoint.y);
        pixelPoint.recycle();
        return point;
    }
}
