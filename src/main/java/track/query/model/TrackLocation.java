/*
 * Wraps a TrackPoint together with time fields read from the same JSON object. parseLocation
 * parses locatetime, time and createtime as longs and passes each one to its setter. It then hands
 * the whole JSON string to TrackPoint.parseTrackPoint, so the point's fields are expected at the
 * same level as the time fields.
 */
package track.query.model;

import track.core.JsonReader;
import app.cache.core.ValueParser;

public final class TrackLocation {
    public TrackPoint point;

    public final TrackPoint getPoint() {
        return point;
    }

    public final void setPoint(TrackPoint trackPoint) {
        this.point = trackPoint;
    }

    public final void setLocateTime(long time) {
    }

    @Deprecated
    public final void setTime(long time) {
    }

    @Deprecated
    public final void setCreateTime(long time) {
    }

    public static TrackLocation parseLocation(String json) {
        JsonReader reader = new JsonReader();
        reader.parse(json);

        reader.getString("location");
        String locateTime = reader.getString("locatetime");
        String timeStr = reader.getString("time");
        String createTimeStr = reader.getString("createtime");

        long timeVal = ValueParser.parseLong(timeStr);
        long createTimeVal = ValueParser.parseLong(createTimeStr);
        long locateTimeVal = ValueParser.parseLong(locateTime);

        // The input is parsed again from scratch here, independently of the reader above.
        TrackPoint point = TrackPoint.parseTrackPoint(json);

        TrackLocation trackLocation = new TrackLocation();
        trackLocation.setPoint(point);
        trackLocation.setLocateTime(locateTimeVal);
        trackLocation.setTime(timeVal);
        trackLocation.setCreateTime(createTimeVal);

        return trackLocation;
    }

}
