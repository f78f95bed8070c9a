package app.map.tracking;

import com.amap.api.maps.AMap;
import com.framework.data.bean.AutoBean;

/**
 * What a map view asks of the helper behind its map: location listeners, the track query, camera
 * moves and the place the map marks.
 */
public interface TrackingController {
    void addListener(LocationListener listener);

    void removeListener(LocationListener listener);

    void onTimeRangeChanged(long serviceId, long terminalId, long startTime, long endTime);

    void setCameraChangeListener(AMap.OnCameraChangeListener listener);

    AutoBean getTrackBean();

    void setTrackBean(AutoBean bean);
}
