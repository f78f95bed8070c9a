/*
 * Declares what a map rendering component implements: setup through init with a Context and
 * IAMapDelegate, GL surface callbacks, key-based parameters and options, map state and config
 * injection, JSON configuration, reset and a tag.
 */
package app.device;

import android.content.Context;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.interfaces.IMapConfig;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.json.JSONObject;

  public interface MapRenderListener {


      void init(Context ctx, IAMapDelegate mapState, boolean hasGlState);

      void onSurfaceCreated(GL10 gl, EGLConfig config);

      void onSurfaceChanged(GL10 gl, int w, int h);

      void setParameter(String key, Object p);

      void setMapState(IGLMapState mapState, IMapConfig config);


      String getTag();

      void reset();

      void applyJson(JSONObject json);

      Object getOption(String key);
}
