package app.map.tracking;

/**
 * Receives each fix that LocalManger hands out, and its failures.
 */
public interface LocationListener {
    void onLocationChanged(double latitude, double longitude, String provider, String cityName, String address);

    void onEvent(int code, String message);
}
