/*
 * Builds camera update messages for the map. Each static method creates a message object, sets its
 * nowType to name the kind of update, and fills only the fields that kind needs, leaving the rest
 * at their defaults. Absolute changes to position, zoom, tilt, bearing or center share BaseBinding
 * under Type.newCameraPosition. Relative zoom and scroll have their own classes, and bounds
 * fitting uses LatLngBoundsUpdate. newLatLng and newLatLngZoom delegate to newCameraPosition, and
 * zoomBy delegates to zoomByAt, so projection and field setup each live in one place.
 */
package app.device;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage.Type;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;

public class CameraUpdateFactory2 {
	/**
	 * 将地图放大一个级别。
	 * 
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage zoomIn() {
		ZoomByUpdate ret = new ZoomByUpdate();
		ret.nowType = Type.zoomBy;
		// The level change is a signed amount, +1 here and -1 in zoomOut, sent as Type.zoomBy with
		// no focus point.
		ret.amount = 1.0f;
		return ret;
	}

	/**
	 * 按给定的相机位置改变地图中心点、缩放级别、旋转角和倾斜角。
	 * 
	 * @param cameraPosition
	 *            相机位置
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage newCameraPosition(
			CameraPosition cameraPosition) {
		BaseBinding cameraUpdateFactoryDelegate = new BaseBinding();
		cameraUpdateFactoryDelegate.nowType = Type.newCameraPosition;
		// With a null position or a null target, the message keeps only its type, and zoom,
		// bearing, tilt and geoPoint stay unset.
		if (cameraPosition != null && cameraPosition.target != null) {
			// The target is projected from latitude and longitude into pixel coordinates at the
			// fixed level 20, so geoPoint is in that pixel space rather than in degrees. The whole
			// position is also stored below.
			DPoint dpoint = VirtualEarthProjection.latLongToPixelsDouble(
					cameraPosition.target.latitude, cameraPosition.target.longitude,
					20);
			// A new DPoint is built from the projected values instead of storing the returned
			// object itself.
			cameraUpdateFactoryDelegate.geoPoint = new DPoint(dpoint.x, dpoint.y);
			cameraUpdateFactoryDelegate.zoom = cameraPosition.zoom;
			cameraUpdateFactoryDelegate.bearing = cameraPosition.bearing;
			cameraUpdateFactoryDelegate.tilt = cameraPosition.tilt;
			cameraUpdateFactoryDelegate.cameraPosition = cameraPosition;
		}
		return cameraUpdateFactoryDelegate;
	}
	
	/**
	 * 将地图缩小一个级别。
	 * 
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage zoomOut() {
		ZoomByUpdate ret = new ZoomByUpdate();
		ret.nowType = Type.zoomBy;
		ret.amount = -1.0f;
		return ret;
	}

	/**
	 * 改变地图中心点。
	 * 
	 * @param pCenter
	 *            地图中心点位置
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage centerOn(Point pCenter) {
		BaseBinding cameraUpdateFactoryDelegate = new BaseBinding();
		cameraUpdateFactoryDelegate.nowType = Type.newCameraPosition;
		// The screen Point's x and y go into geoPoint unchanged, with no projection, unlike
		// newCameraPosition. A null pCenter throws NullPointerException.
		cameraUpdateFactoryDelegate.geoPoint = new DPoint(pCenter.x, pCenter.y);
		return cameraUpdateFactoryDelegate;
	}

	/**
	 * 根据经纬度范围及显示区域的宽高改变地图的显示窗口。
	 * 
	 * @param bounds
	 *            显示的经纬度范围
	 * @param outerSideWidth
	 *            显示区域的宽度
	 * @param outerSideHeight
	 *            显示区域的高度
	 * @param innerSideLength
	 *            四周统一的padding值
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage newLatLngBoundsWithSize(
			LatLngBounds bounds, int outerSideWidth, int outerSideHeight, int innerSideLength) {
		LatLngBoundsUpdate cameraUpdateFactoryDelegate = new LatLngBoundsUpdate();
		cameraUpdateFactoryDelegate.nowType = Type.newLatLngBoundsWithSize;
		cameraUpdateFactoryDelegate.bounds = bounds;
		// The single innerSideLength value becomes all four paddings, and the outer width and
		// height are stored as the area to fit into. newLatLngBounds leaves width and height
		// unset.
		cameraUpdateFactoryDelegate.paddingLeft = innerSideLength;
		cameraUpdateFactoryDelegate.paddingRight = innerSideLength;
		cameraUpdateFactoryDelegate.paddingTop = innerSideLength;
		cameraUpdateFactoryDelegate.paddingBottom = innerSideLength;
		cameraUpdateFactoryDelegate.width = outerSideWidth;
		cameraUpdateFactoryDelegate.height = outerSideHeight;
		return cameraUpdateFactoryDelegate;
	}

	/**
	 * 按给定的级别数缩放地图，以focus为焦点。
	 * 
	 * @param amount
	 *            缩放的级别数
	 * @param focus
	 *            焦点
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage zoomByAt(float amount, Point focus) {
		ZoomByUpdate cameraUpdateFactoryDelegate = new ZoomByUpdate();
		cameraUpdateFactoryDelegate.nowType = Type.zoomBy;
		cameraUpdateFactoryDelegate.amount = amount;
		// focus may be null, which is what zoomBy passes.
		cameraUpdateFactoryDelegate.focus = focus;
		return cameraUpdateFactoryDelegate;
	}

	/**
	 * 平移屏幕中心的经度坐标偏差Xpixel个像素或纬度坐标Ypixel个像素。
	 * 
	 * @param xPixel
	 *            横向平移的像素数
	 * @param yPixel
	 *            纵向平移的像素数
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage scrollBy(float xPixel, float yPixel) {
		CenterOffsetUpdate ret = new CenterOffsetUpdate();
		ret.nowType = Type.scrollBy;
		// The offsets are kept in screen pixels, not coordinates, under Type.scrollBy.
		ret.xPixel = xPixel;
		ret.yPixel = yPixel;
		return ret;
	}

	/**
	 * 返回一个不移动地图的加工更新。
	 * 
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage noOp() {
		// No nowType is set here, so the message carries only the defaults of BaseBinding.
		BaseBinding ret = new BaseBinding();
		return ret;
	}

	/**
	 * 设置地图的缩放级别。
	 * 
	 * @param zoom
	 *            缩放级别
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage zoomTo(float zoom) {
		BaseBinding cameraUpdateFactoryDelegate = new BaseBinding();
		cameraUpdateFactoryDelegate.nowType = Type.newCameraPosition;
		// Only zoom is set, and geoPoint, bearing and tilt keep their defaults. tiltTo and
		// bearingTo follow the same pattern for their one field.
		cameraUpdateFactoryDelegate.zoom = zoom;
		return cameraUpdateFactoryDelegate;
	}

	/**
	 * 改变地图倾斜角。
	 * 
	 * @param tilt
	 *            倾斜角
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage tiltTo(float tilt) {
		BaseBinding cameraUpdateFactoryDelegate = new BaseBinding();
		cameraUpdateFactoryDelegate.nowType = Type.newCameraPosition;
		cameraUpdateFactoryDelegate.tilt = tilt;
		return cameraUpdateFactoryDelegate;
	}

	/**
	 * 设置地图的旋转角度。
	 * 
	 * @param bearing
	 *            旋转角度
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage bearingTo(float bearing) {
		BaseBinding cameraUpdateFactoryDelegate = new BaseBinding();
		cameraUpdateFactoryDelegate.nowType = Type.newCameraPosition;
		cameraUpdateFactoryDelegate.bearing = bearing;
		return cameraUpdateFactoryDelegate;
	}

	/**
	 * 在当前级别的基础上缩放地图。
	 * 
	 * @param amount
	 *            缩放的级别数
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage zoomBy(float amount) {
		// Passing a null focus makes this a zoomByAt with no focus point.
		return zoomByAt(amount, null);
	}

	/**
	 * 根据两个经纬度坐标来改变地图的显示窗口，支持padding边界。
	 * 
	 * @param bounds
	 *            两个经纬度为对角线的矩形边界
	 * @param padding
	 *            改变视角窗口与bounds的margin值
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage newLatLngBounds(LatLngBounds bounds, int padding) {
		LatLngBoundsUpdate cameraUpdateFactoryDelegate = new LatLngBoundsUpdate();
		// Uses Type.newLatLngBounds rather than the WithSize type and sets no width or height.
		// newLatLngBoundsPadded does the same with four separate paddings.
		cameraUpdateFactoryDelegate.nowType = Type.newLatLngBounds;
		cameraUpdateFactoryDelegate.bounds = bounds;
		cameraUpdateFactoryDelegate.paddingLeft = padding;
		cameraUpdateFactoryDelegate.paddingRight = padding;
		cameraUpdateFactoryDelegate.paddingTop = padding;
		cameraUpdateFactoryDelegate.paddingBottom = padding;
		return cameraUpdateFactoryDelegate;
	}

	/**
	 * 根据两个经纬度坐标来改变地图的显示窗口，支持padding边界。
	 * 
	 * @param bounds
	 *            两个经纬度为对角线的矩形边界
	 * @param paddingRight
	 *            改变视角窗口与bounds右边界的margin值
	 * @param paddingLeft
	 *            改变视角窗口与bounds左边界的margin值
	 * @param paddingTop
	 *            改变视角窗口与bounds上边界的margin值
	 * @param paddingBottom
	 *            改变视角窗口与bounds下边界的margin值
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage newLatLngBoundsPadded(
			LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop,
			int paddingBottom) {
		LatLngBoundsUpdate cameraUpdateFactoryDelegate = new LatLngBoundsUpdate();
		cameraUpdateFactoryDelegate.nowType = Type.newLatLngBounds;
		cameraUpdateFactoryDelegate.bounds = bounds;
		cameraUpdateFactoryDelegate.paddingLeft = paddingLeft;
		cameraUpdateFactoryDelegate.paddingRight = paddingRight;
		cameraUpdateFactoryDelegate.paddingTop = paddingTop;
		cameraUpdateFactoryDelegate.paddingBottom = paddingBottom;
		return cameraUpdateFactoryDelegate;
	}

	/**
	 * 设置地图中心点以及旋转角。
	 * 
	 * @param bearing
	 *            旋转角度
	 * @param point
	 *            地图中心点位置
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage bearingAt(float bearing, Point point) {
		BaseBinding cameraUpdateFactoryDelegate = new BaseBinding();
		cameraUpdateFactoryDelegate.nowType = Type.newCameraPosition;
		// As in centerOn, the point is copied directly without projection, and a null point throws
		// NullPointerException.
		cameraUpdateFactoryDelegate.geoPoint = new DPoint(point.x, point.y);
		cameraUpdateFactoryDelegate.bearing = bearing;
		return cameraUpdateFactoryDelegate;
	}

	/**
	 * 改变地图中心点。
	 * 
	 * @param target
	 *            经纬度中心点
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage newLatLng(LatLng target) {
		// zoom, bearing and tilt are set to Float.NaN, so only the target carries a concrete value
		// when newCameraPosition projects it.
		CameraPosition cameraPosition = CameraPosition.builder().target(target).zoom(Float.NaN).bearing(Float.NaN).tilt(Float.NaN).build();
		return newCameraPosition(cameraPosition);
	}

	/**
	 * 改变地图中心点,并改变当前的缩放比例。
	 * 
	 * @param target
	 *            经纬度中心点
	 * @param zoom
	 *            缩放级别
	 * @return CameraUpdate
	 */
	public static AbstractCameraUpdateMessage newLatLngZoom(LatLng target,
			float zoom) {
		// Works like newLatLng, except that zoom carries the given level while bearing and tilt
		// are still Float.NaN.
		CameraPosition cameraPosition = CameraPosition.builder().target(target).zoom(zoom).bearing(Float.NaN).tilt(Float.NaN).build();
		return newCameraPosition(cameraPosition);
	}
}
