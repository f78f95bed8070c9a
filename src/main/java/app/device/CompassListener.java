/*
 * Turns orientation-sensor readings into a map bearing and a marker rotation. The constructor
 * looks up the sensor manager and the orientation sensor, and register and unregister attach or
 * detach this listener. Each sensor event is first throttled on the sensor callback thread: it is
 * dropped if less than 100 ms have passed since the last finished update, or if the map engine
 * reports running animations. Surviving events are handed to WorkerPool, where the heading is
 * corrected for display rotation, normalized, filtered for small changes, stored, and applied to
 * the camera and marker. The worker writes heading and lastUpdate, and the next sensor callback
 * reads them.
 */
package app.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

//CHECKSTYLEOFF: JavadocMethod
//CHECKSTYLEOFF: JavadocType
public class CompassListener implements SensorEventListener {
    public Marker marker;
    public float heading;
    public Context context;
    public SensorManager sensorManager;
    public Sensor sensor;
    public IAMapDelegate delegate;
    /**
     * Stamped only when a worker run reaches its end, so events dropped for a wrong sensor type or
     * a change under 3 degrees do not restart the 100 ms throttle.
     */
    public long lastUpdate = 0;
    /**
     * When true, the camera bearing follows the heading and the marker is counter-rotated. When
     * false, only the marker turns.
     */
    public boolean rotateEnabled = true;

    public CompassListener(Context context, IAMapDelegate delegate) {
        // Keeps the application context rather than the one passed in; the sensor service lookup
        // below still uses the passed context.
        this.context = context.getApplicationContext();
        this.delegate = delegate;
        // Any failure here leaves sensorManager or sensor null, and that turns register and
        // unregister into no-ops.
        try {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        try {
            // Example: if lastUpdate is 1000 and the event arrives at 1050, it is dropped.
            if (System.currentTimeMillis() - lastUpdate < 100) {
                return;
            }
            if (delegate.getGLMapEngine() != null
                    && delegate.getGLMapEngine().getAnimateionsCount() > 0) {
                return;
            }
            WorkerPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    if (event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
                        return;
                    }

                    // Example: a reading of 350 in landscape (+90) gives 440 % 360 = 80. A reading
                    // of 30 at ROTATION_270 (-90) gives -60, which is kept as is.
                    float heading = (event.values[0] + getDisplayRotation(context)) % 360;
                    // Folds the sum into [-180, 180]; for example 200 becomes -160.
                    if (heading > 180) {
                        heading -= 360;
                    } else if (heading < -180) {
                        heading += 360;
                    }

                    // Example: a stored 10 against a new 12 differs by 2, so nothing changes. A
                    // NaN heading fails this test, passes through, and is stored as 0.
                    if (Math.abs(getHeading(CompassListener.this) - heading) < 3) {
                        return;
                    }
                    setHeading(CompassListener.this, Float.isNaN(heading) ? 0.0f : heading);
                    if (getMarker(CompassListener.this) != null) {
                        try {
                            if (isRotateEnabled(CompassListener.this)) {
                                // The marker is given the negated heading, so it turns opposite to
                                // the camera bearing.
                                getDelegate(CompassListener.this).moveCamera(
                                        CameraUpdateFactory2.bearingTo(getHeading(CompassListener.this)));
                                getMarker(CompassListener.this).setRotateAngle(-getHeading(CompassListener.this));
                            } else {
                                // Example: a heading of 30 rotates the marker to 330.
                                getMarker(CompassListener.this).setRotateAngle(360 - getHeading(CompassListener.this));
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                    lastUpdate = System.currentTimeMillis();
                }
            });
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Maps the display rotation constant to degrees: 90 gives 90, 180 gives 180, and 270 gives
     * -90. A null context, a missing service, or any exception gives 0.
     */
    public static int getDisplayRotation(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager systemServ = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (systemServ == null) {
            return 0;
        }
        final Display display = systemServ.getDefaultDisplay();
        try {
            final int rotation = display.getRotation();
            if (rotation == Surface.ROTATION_90) {
                return 90;
            }
            if (rotation == Surface.ROTATION_180) {
                return 180;
            }
            if (rotation == Surface.ROTATION_270) {
                return -90;
            }
        } catch (Throwable e) {
            // ignore exception
        }
        return 0;
    }

    public void register() {
        if (sensorManager != null && sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unregister() {
        if (sensorManager != null && sensor != null) {
            sensorManager.unregisterListener(this, sensor);
        }
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setRotateEnabled(boolean enabled) {
        this.rotateEnabled = enabled;
    }

    /**
     * These static accessors are how the anonymous Runnable in onSensorChanged reads and writes
     * this instance's fields.
     */
    public static Marker getMarker(CompassListener listener) {
        return listener.marker;
    }

    public static float getHeading(CompassListener listener) {
        return listener.heading;
    }

    public static boolean isRotateEnabled(CompassListener listener) {
        return listener.rotateEnabled;
    }

    public static IAMapDelegate getDelegate(CompassListener listener) {
        return listener.delegate;
    }

    public static float setHeading(CompassListener listener, float y) {
        listener.heading = y;
        return y;
    }

    public static long setLastUpdate(CompassListener listener, long time) {
        listener.lastUpdate = time;
        return time;
    }

    public static Context getContext(CompassListener listener) {
        return listener.context;
    }
}
//CHECKSTYLEON: JavadocType
//CHECKSTYLEON: JavadocMethod
