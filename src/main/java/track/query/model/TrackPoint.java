/*
 * Turns JSON into track points. parseTrackPoint pulls location, locatetime, accuracy, direction,
 * height and speed out as raw strings, plus the props map. fromFields converts them with
 * ValueParser and builds the point through its setters. parsePoints applies parseTrackPoint to
 * each string of a list. The location string carries both coordinates, split on a comma.
 */
package track.query.model;

import android.text.TextUtils;

import track.core.JsonReader;
import app.cache.core.ValueParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TrackPoint {

    public double latitude;

    public double longitude;

    public static TrackPoint parseTrackPoint(String json) {
        JsonReader reader = new JsonReader();
        reader.parse(json);

        String locationStr = reader.getString("location");
        String locatetimeStr = reader.getString("locatetime");
        String accuracyStr = reader.getString("accuracy");
        String directionStr = reader.getString("direction");
        String heightStr = reader.getString("height");
        String speedStr = reader.getString("speed");
        Map<String, String> propsMap = reader.getMap("props");

        return fromFields(locationStr, locatetimeStr, accuracyStr, directionStr, heightStr, speedStr, propsMap);
    }

    /**
     * @return the latitude
     */
    public final double getLatitude() {
        return latitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * @param latitude the latitude to set
     */
    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * @return the longitude
     */
    public final double getLongitude() {
        return longitude;
    }

    public static ArrayList<TrackPoint> parsePoints(List<String> jsonList) {
        // Null or empty input gives a new empty list, so callers never get null.
        if (jsonList == null || jsonList.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<TrackPoint> result = new ArrayList<>();
        int i = 0;
        // Output keeps the input order, one point per string.
        while (i < jsonList.size()) {
            TrackPoint point = parseTrackPoint(jsonList.get(i));
            result.add(point);
            i++;
        }
        return result;
    }


    public final void setDirection(float direction) {
    }

    public final void setHeight(double height) {
    }

    public final void setAccuracy(float accuracy) {
    }

    public final void setLocateTime(long locateTime) {
    }

    public final void setSpeed(double d) {
    }

    public final void setProps(Map<String, String> map) {
    }

    /**
     * All numeric conversion goes through ValueParser; the props map is handed to setProps as is.
     */
    public static TrackPoint fromFields(String locationStr, String locatetimeStr, String accuracyStr, String directionStr, String heightStr, String speedStr, Map<String, String> propsMap) {
        long locatetime = ValueParser.parseLong(locatetimeStr);
        float accuracy = ValueParser.parseFloat(accuracyStr);
        float direction = ValueParser.parseFloat(directionStr);
        double height = ValueParser.parseDouble(heightStr);

        // location is "longitude,latitude"
        double latitude = 0.0;
        // Example: "12.5,34.25" gives latitude 34.25 and longitude 12.5. Input without exactly two
        // parts, such as "12.5", "1,2,3" or "12.5," (String.split drops the trailing empty part),
        // leaves both at 0.0.
        if (!TextUtils.isEmpty(locationStr)) {
            String[] parts = locationStr.split(",");
            if (parts.length == 2) {
                latitude = ValueParser.parseDouble(parts[1]);
            }
        }

        // The string is split again with the same length check, so longitude and latitude are
        // either both parsed or both 0.0. A missing location cannot be told apart from a real 0,0
        // point.
        double longitude = 0.0;
        if (!TextUtils.isEmpty(locationStr)) {
            String[] parts = locationStr.split(",");
            if (parts.length == 2) {
                longitude = ValueParser.parseDouble(parts[0]);
            }
        }

        double speed = ValueParser.parseDouble(speedStr);

        TrackPoint trackPoint = new TrackPoint();
        trackPoint.setLocateTime(locatetime);
        trackPoint.setAccuracy(accuracy);
        trackPoint.setDirection(direction);
        trackPoint.setHeight(height);
        trackPoint.setLatitude(latitude);
        trackPoint.setLongitude(longitude);
        trackPoint.setSpeed(speed);
        trackPoint.setProps(propsMap);

        return trackPoint;
    }
}
