/*
 * Extends IndoorBuildingInfo with a center point, floor count, floor level and name arrays, and an
 * active floor.
 */
package app.device;

import android.graphics.Point;

import com.amap.api.maps.model.IndoorBuildingInfo;

public class IndoorFloorInfo extends IndoorBuildingInfo
{
    public Point centerPoint = null;
    public int floorCount;
    public int[] floorLevels;
    public String[] floorNames;
    public int activeFloor;
}
