/*
 * Declares no members; it only combines GLSurfaceView's EGL context factory with a map-library
 * interface.
 */
package app.device;

import android.opengl.GLSurfaceView;

public class GlContextFactory implements GLSurfaceView.EGLContextFactory, com.amap.api.mapcore.util.n.byte__2 {
}
