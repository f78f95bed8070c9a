/*
 * A plain data holder for one marker. addMarkers reads it for icon, position and title, and stores
 * it on the created marker as its object.
 */
package app.map.tracking.helper;

/**
 * 表示一个marker的bean类
 */

public class MarkerItem {
    public int iconRes;
    public double lng;
    public double lat;
    public String title;

    public MarkerItem() {
    }


    /**
     * The id argument is not stored; only icon, coordinates and title are kept.
     */
    public MarkerItem(int id, int iconRes, double lat, double lng, String title) {
        this.iconRes = iconRes;
        this.lng = lng;
        this.lat = lat;
        this.title = title;
    }
}
