/*
 * Converts coordinates between the schemes its method names call bd09 and gcj. A point is shifted
 * only when ChinaBounds.contains or inTaiwan accepts it, and other points come back unchanged.
 * toGcjCoord runs bd09Decrypt and then toAmapCoord, which routes through transformIfNeeded.
 * convertToBd09 goes the other way by iterating inverseTransform, which calls bdEncrypt on each
 * pass. DPoint objects come from the DPoint.obtain pool, so intermediate points are recycled once
 * their values are copied out.
 */
package app.device;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.DPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoordinateConverter
{
    /**
     * toAmapCoord passes this as skipTransform, so when it is true, points in bounds are rewrapped
     * but not shifted.
     */
    public static boolean offsetEnabled = false;
    /**
     * Vertices of the polygon that inTaiwan tests against, filled once in the static block.
     */
    public static final List<LatLng> taiwanPolygon;
    /**
     * PI_VALUE, eccentricitySq and semiMajorAxis are public and not final, so changing one alters
     * every later conversion.
     */
    public static double PI_VALUE = 3.141592653589793D;
    public static double eccentricitySq = 6.693421622965943E-003D;
    public static double semiMajorAxis = 6378245.0D;

    static
    {
        taiwanPolygon =  new ArrayList<LatLng>(Arrays.asList(new LatLng(23.379947, 119.757001), new LatLng(24.983296, 120.474496), new LatLng(25.518722, 121.359866), new LatLng(25.413290, 122.443582), new LatLng(24.862708, 122.288354), new LatLng(24.461292, 122.188319), new LatLng(21.584761, 120.968923), new LatLng(21.830837, 120.654445)));
    }

    public static LatLng toGcjCoord(Context context, LatLng position)
    {
        try
        {
            // Points outside ChinaBounds are returned as the same object, and any Throwable is
            // printed and also yields the input.
            if (ChinaBounds.contains(position.latitude, position.longitude))
            {
                DPoint bd09Point = CoordinateConverter.bd09Decrypt(position.longitude, position.latitude);
                // The decrypted DPoint holds longitude in x and latitude in y, so the two are
                // swapped back into LatLng order. A null context makes toAmapCoord, and so this
                // method, return null.
                LatLng gcjCoord = CoordinateConverter.toAmapCoord(context, new LatLng(bd09Point.y, bd09Point.x, false));
                bd09Point.recycle();
                return gcjCoord;
            }
            return position;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            return position;
        }
    }

    public static DPoint transformIfNeeded(DPoint rawPoint, boolean skipTransform)
    {
        try
        {
            // DPoint keeps longitude in x and latitude in y, hence the swapped arguments to
            // contains.
            if (ChinaBounds.contains(rawPoint.y, rawPoint.x))
            {
                double[] transformed = new double[] {rawPoint.x, rawPoint.y};
                if (!skipTransform)
                {
                    transformed = OffsetTransform.transform(rawPoint.x, rawPoint.y);
                }
                // The input point is recycled and a fresh one returned, so a caller must not use
                // rawPoint after an in-bounds call. Out of bounds, the same object comes back.
                rawPoint.recycle();
                return DPoint.obtain(transformed[0], transformed[1]);
            }
        }
        catch (Throwable e)
        {
            return rawPoint;
        }
        return rawPoint;
    }

    public static LatLng toAmapCoord(Context context, LatLng coord)
    {
        if (context == null)
        {
            // context is only checked for null here and is not otherwise used.
            return null;
        }
        if (!ChinaBounds.contains(coord.latitude, coord.longitude))
        {
            return coord;
        }
        DPoint transformed = CoordinateConverter.transformIfNeeded(DPoint.obtain(coord.longitude, coord.latitude), CoordinateConverter.offsetEnabled);
        LatLng result = new LatLng(transformed.y, transformed.x, false);
        transformed.recycle();
        return result;
    }

    public static DPoint bd09Decrypt(double bdLng, double bdLat)
    {
        // Degrees are scaled by 100000, truncated to a long and reduced modulo 36000000, so
        // magnitudes stay below 360 degrees in scaled units. For example, 116.5 becomes 11650000.
        double rawX = (long)(bdLng * 100000.0D) % 36000000L;
        double rawY = (long)(bdLat * 100000.0D) % 36000000L;
        double xOffset = -computeDeltaLat(rawX, rawY);
        double yOffset = -computeDeltaLng(rawX, rawY);
        double stepY = (int)(yOffset + rawY);
        // A second correction round is evaluated at the point shifted by the first round's
        // offsets. Each result is truncated to an int and nudged one unit away from zero by its
        // sign before being scaled back down by 100000.
        double resultX = (int)(-computeDeltaLat((int)(xOffset + rawX), stepY) + rawX + (rawX > 0.0D ? 1 : -1));
        double resultY = (int)(-computeDeltaLng(resultX, stepY) + rawY + (rawY > 0.0D ? 1 : -1));
        return DPoint.obtain(resultX / 100000.0D, resultY / 100000.0D);
    }

    public static DPoint bdEncrypt(double gcjX, double gcjY)
    {
        DPoint bdPoint = DPoint.obtain();
        // The point is treated as polar coordinates: the radius gets latJitter of y and the angle
        // gets lngJitter of x. It is then turned back into x and y, shifted by fixed offsets and
        // rounded to 8 decimals.
        double radius = Math.sqrt(gcjX * gcjX + gcjY * gcjY) + latJitter(gcjY);
        double theta = Math.atan2(gcjY, gcjX) + lngJitter(gcjX);
        bdPoint.x = roundTo(radius * Math.cos(theta) + 0.00650000000000000D, 8);
        bdPoint.y = roundTo(radius * Math.sin(theta) + 0.00600000000000000D, 8);
        return bdPoint;
    }

    public static double roundTo(double value, int decimals)
    {
        // new BigDecimal(double) keeps the exact binary value, and rounding mode 4 is
        // ROUND_HALF_UP, so roundTo(0.125, 2) gives 0.13.
        return new BigDecimal(value).setScale(decimals, 4).doubleValue();
    }

    public static double latJitter(double coordinate)
    {
        return 0.0000200000000000000D * Math.sin(3000.0D * coordinate * (CoordinateConverter.PI_VALUE / 180.0D));
    }

    public static double lngJitter(double coordinate)
    {
        return 0.0000030000000000000D * Math.cos(3000.0D * coordinate * (CoordinateConverter.PI_VALUE / 180.0D));
    }

    public static double computeDeltaLat(double bdLng, double bdLat)
    {
        // The inputs are in bd09Decrypt's 100000-scaled units, so dividing by 100000 turns them
        // back into degree-sized arguments for sin and cos.
        return Math.cos(bdLat / 100000.0D) * (bdLng / 18000.0D) + Math.sin(bdLng / 100000.0D) * (bdLat / 9000.0D);
    }

    public static double computeDeltaLng(double bdLng, double bdLat)
    {
        return Math.sin(bdLat / 100000.0D) * (bdLng / 18000.0D) + Math.cos(bdLng / 100000.0D) * (bdLat / 9000.0D);
    }

    public static DPoint inverseStep(double originalX, double originalY, double deltaX, double deltaY)
    {
        DPoint newPoint = DPoint.obtain();
        double adjustedBdX = originalX - deltaX;
        double adjustedBdY = originalY - deltaY;
        DPoint encrypted = CoordinateConverter.bdEncrypt(adjustedBdX, adjustedBdY);
        // The result is original plus adjusted minus bdEncrypt(adjusted). When bdEncrypt(adjusted)
        // equals the original, the result is exactly the adjusted point.
        newPoint.x = CoordinateConverter.roundTo(originalX + adjustedBdX - encrypted.x, 8);
        newPoint.y = CoordinateConverter.roundTo(originalY + adjustedBdY - encrypted.y, 8);
        return newPoint;
    }

    public static DPoint inverseTransform(double inputX, double inputY, int iterations)
    {
        DPoint result = null;
        // These starting deltas seed the first guess, and each pass recomputes them as the
        // distance from the input to the latest estimate. With zero or fewer iterations the loop
        // never runs and null is returned.
        double deltaX = 0.0064010620000000D;
        double deltaY = 0.0060424805000000D;
        for (int i = 0; i < iterations; i++)
        {
            DPoint currentPoint = CoordinateConverter.inverseStep(inputX, inputY, deltaX, deltaY);
            deltaX = inputX - currentPoint.x;
            deltaY = inputY - currentPoint.y;
            result = currentPoint;
        }
        return result;
    }

    public static LatLng convertToBd09(LatLng source)
    {
        if (source == null)
        {
            return source;
        }
        try
        {
            if (ChinaBounds.contains(source.latitude, source.longitude))
            {
                // Two iterations are used here. A null source is returned as is, and a Throwable
                // is printed and the source returned.
                DPoint bd09Point = CoordinateConverter.inverseTransform(source.longitude, source.latitude, 2);
                LatLng result = new LatLng(bd09Point.y, bd09Point.x, false);
                bd09Point.recycle();
                return result;
            }
            if (CoordinateConverter.inTaiwan(source.latitude, source.longitude))
            {
                // Points inside taiwanPolygon get the same inverse step first, then gcjDecrypt
                // with latitude taken from y and longitude from x.
                DPoint inverseResult = CoordinateConverter.inverseTransform(source.longitude, source.latitude, 2);
                return CoordinateConverter.gcjDecrypt(inverseResult.y, inverseResult.x);
            }
            return source;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            return source;
        }
    }

    public static boolean inTaiwan(double lat, double lng)
    {
        // The test itself is BitmapUtil.containsPoint against the taiwanPolygon vertices.
        if (BitmapUtil.containsPoint(new LatLng(lat, lng), taiwanPolygon))
        {
            return true;
        }
        return false;
    }

    public static LatLng gcjDecrypt(double p1, double p2)
    {
        // This is a one-step inverse that subtracts the shift gcjEncrypt adds at the input. If
        // encrypt moves p to p + d, the result is p - d, which is approximate because d is
        // measured at p rather than at the unknown source.
        LatLng latLng = CoordinateConverter.gcjEncrypt(p1, p2);
        double newLongitude = p2 * 2.0D - latLng.longitude;
        double newLatitude = p1 * 2.0D - latLng.latitude;
        return new LatLng(newLatitude, newLongitude);
    }

    public static LatLng gcjEncrypt(double p1, double p2)
    {
        // p1 is latitude and p2 is longitude, and both series take them relative to 105 longitude
        // and 35 latitude.
        double dLng = transformLng(p2 - 105.0D, p1 - 35.0D);
        double dLat = transformLat(p2 - 105.0D, p1 - 35.0D);
        double radLat = p1 / 180.0D * CoordinateConverter.PI_VALUE;
        double magic = Math.sin(radLat);
        magic = 1.0D - eccentricitySq * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // The raw series values become degree shifts by dividing by the meridian and parallel
        // radii built from semiMajorAxis and eccentricitySq at this latitude.
        dLat = dLat * 180.0D / (semiMajorAxis * (1.0D - eccentricitySq) / (magic * sqrtMagic) * CoordinateConverter.PI_VALUE);
        dLng = dLng * 180.0D / (semiMajorAxis / sqrtMagic * Math.cos(radLat) * CoordinateConverter.PI_VALUE);
        double mgLat = p1 + dLat;
        double mgLng = p2 + dLng;
        return new LatLng(mgLat, mgLng);
    }

    public static double transformLat(double x, double y)
    {
        // A polynomial in x and y plus sine terms; transformLng has the same shape with its own
        // coefficients.
        double ret = -100.0D + 2.0D * x + 3.0D * y + 0.2D * y * y + 0.1D * x * y + 0.2D * Math.sqrt(Math.abs(x));
        ret += (20.0D * Math.sin(6.0D * x * CoordinateConverter.PI_VALUE) + 20.0D * Math.sin(2.0D * x * CoordinateConverter.PI_VALUE)) * 2.0D / 3.0D;
        ret += (20.0D * Math.sin(y * CoordinateConverter.PI_VALUE) + 40.0D * Math.sin(y / 3.0D * CoordinateConverter.PI_VALUE)) * 2.0D / 3.0D;
        ret += (160.0D * Math.sin(y / 12.0D * CoordinateConverter.PI_VALUE) + 320.0D * Math.sin(y * CoordinateConverter.PI_VALUE / 30.0D)) * 2.0D / 3.0D;
        return ret;
    }

    public static double transformLng(double x, double y)
    {
        double ret = 300.0D + x + 2.0D * y + 0.1D * x * x + 0.1D * x * y + 0.1D * Math.sqrt(Math.abs(x));
        ret += (20.0D * Math.sin(6.0D * x * CoordinateConverter.PI_VALUE) + 20.0D * Math.sin(2.0D * x * CoordinateConverter.PI_VALUE)) * 2.0D / 3.0D;
        ret += (20.0D * Math.sin(x * CoordinateConverter.PI_VALUE) + 40.0D * Math.sin(x / 3.0D * CoordinateConverter.PI_VALUE)) * 2.0D / 3.0D;
        ret += (150.0D * Math.sin(x / 12.0D * CoordinateConverter.PI_VALUE) + 300.0D * Math.sin(x / 30.0D * CoordinateConverter.PI_VALUE)) * 2.0D / 3.0D;
        return ret;
    }
}
