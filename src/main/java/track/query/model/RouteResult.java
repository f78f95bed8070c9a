/*
 * Holds a parsed route made of a count, start and end points, and a list of track points.
 * parseRoute reads the JSON once with JsonReader and converts count through ValueParser. It
 * delegates the start and end objects to TrackLocation.parseLocation and the points array to
 * TrackPoint.parsePoints, then fills a new instance through its setters.
 */
package track.query.model;

import track.core.JsonReader;
import app.cache.core.ValueParser;

import java.util.ArrayList;
import java.util.List;

public final class RouteResult {

    public int count;

    public TrackLocation endPoint;

    public TrackLocation startPoint;

    /**
     * Starts as an empty list, so getPoints on a fresh instance never returns null unless
     * setPoints is given null.
     */
    public ArrayList<TrackPoint> points = new ArrayList<>();

    /**
     * @return the count
     */
    public final int getCount() {
        return count;
    }

    /**
     * @return the points
     */
    public final ArrayList<TrackPoint> getPoints() {
        return points;
    }

    /**
     * @param startPoint the startPoint to set
     */
    public final void setStartPoint(TrackLocation startPoint) {
        this.startPoint = startPoint;
    }

    /**
     * @return the startPoint
     */
    public final TrackLocation getStartPoint() {
        return startPoint;
    }

    /**
     * @param count the count to set
     */
    public final void setCount(int count) {
        this.count = count;
    }

    /**
     * @return the endPoint
     */
    public final TrackLocation getEndPoint() {
        return endPoint;
    }

    /**
     * @param endPoint the endPoint to set
     */
    public final void setEndPoint(TrackLocation endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * @param points the points to set
     */
    public final void setPoints(ArrayList<TrackPoint> points) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getPoints.
        this.points = points;
    }

    public static RouteResult parseRoute(String json) {
        JsonReader reader = new JsonReader();
        reader.parse(json);

        String countStr = reader.getString("count");
        int count = ValueParser.parseInt(countStr);

        double distanceVal = ValueParser.parseDouble(reader.getString("distance"));

        String startPtStr = reader.getString("startPoint");
        TrackLocation startPt = TrackLocation.parseLocation(startPtStr);

        String endPtStr = reader.getString("endPoint");
        TrackLocation endPt = TrackLocation.parseLocation(endPtStr);

        // Each element is a JSON string parsed on its own; a null or empty list yields an empty
        // list, not null.
        List<String> pointList = reader.getStringList("points");
        ArrayList<TrackPoint> points = TrackPoint.parsePoints(pointList);

        RouteResult result = new RouteResult();
        result.setCount(count);
        result.setDistance(distanceVal);
        result.setStartPoint(startPt);
        result.setEndPoint(endPt);
        result.setPoints(points);
        return result;
    }

    public final void setDistance(double distance) {
    }
}
