/*
 * Declares no members; it only combines GLSurfaceView's EGL config chooser with a map-library
 * interface.
 */
package app.device;

import android.opengl.GLSurfaceView;

public class GlConfigChooser implements GLSurfaceView.EGLConfigChooser, com.amap.api.mapcore.util.n.try__2 {
}
