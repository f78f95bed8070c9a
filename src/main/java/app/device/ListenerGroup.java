/*
 * Fans out map-render lifecycle calls and settings to a list of MapRenderListener items, in the
 * order they were added. Every method locks on ListenerGroup.class, so all groups in the process
 * share one lock, and every method skips null entries. A typical sequence is addListener, then
 * dispatchInit, then the surface and map-config callbacks from the renderer. destroy resets every
 * listener and empties the list, after which addListener can fill it again.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.interfaces.IMapConfig;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.json.JSONObject;

//CHECKSTYLEOFF: JavadocType
public class ListenerGroup {
    /**
     * Null entries can be added; they stay in the list but are skipped by every dispatch method.
     */
    public List<MapRenderListener> listeners = new ArrayList<MapRenderListener>();

    public void addListener(MapRenderListener listener) {
        synchronized (ListenerGroup.class) {
            if (listeners != null) {
                listeners.add(listener);
            }
        }
    }

    public void dispatchInit(Context context, IAMapDelegate delegate, boolean isOfflineMode) {
        synchronized (ListenerGroup.class) {
            for (MapRenderListener item : listeners) {
                if (item != null) {
                    item.init(context, delegate, isOfflineMode);
                }
            }
        }
    }

    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        synchronized (ListenerGroup.class) {
            for (MapRenderListener item : listeners) {
                if (item != null) {
                    item.onSurfaceCreated(gl10, eglConfig);
                }
            }
        }
    }

    public void onMapConfig(IGLMapState mapState, IMapConfig config) {
        synchronized (ListenerGroup.class) {
            for (MapRenderListener item : listeners) {
                if (item != null) {
                    item.setMapState(mapState, config);
                }
            }
        }
    }

    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        synchronized (ListenerGroup.class) {
            for (MapRenderListener item : listeners) {
                if (item != null) {
                    item.onSurfaceChanged(gl10, width, height);
                }
            }
        }
    }

    /**
     * Joins the non-empty tags and ensures each ends with ";". Example: tags "a", "b;" and "" give
     * "a;b;".
     */
    public String concatValues() {
        synchronized (ListenerGroup.class) {
            StringBuffer sb = new StringBuffer();
            for (MapRenderListener item : listeners) {
                if (item == null) {
                    continue;
                }
                String tag = item.getTag();
                if (!TextUtils.isEmpty(tag)) {
                    sb.append(tag);
                    if (!tag.endsWith(";")) {
                        sb.append(";");
                    }
                }
            }
            return sb.toString();
        }
    }

    public void applyJson(JSONObject json) {
        synchronized (ListenerGroup.class) {
            for (MapRenderListener item : listeners) {
                if (item != null) {
                    item.applyJson(json);
                }
            }
        }
    }

    public void setOption(String key, Object value) {
        synchronized (ListenerGroup.class) {
            for (MapRenderListener item : listeners) {
                if (item != null) {
                    item.setParameter(key, value);
                }
            }
        }
    }

    /**
     * Returns the first non-null answer in add order, so an earlier listener shadows later ones
     * for the same key. Returns null when none answers.
     */
    public Object findOption(String key) {
        synchronized (ListenerGroup.class) {
            for (MapRenderListener item : listeners) {
                if (item != null) {
                    Object result = item.getOption(key);
                    if (result != null) {
                        return result;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Reset runs on each listener before the list is cleared, and both happen under the same lock.
     */
    public void destroy() {
        synchronized (ListenerGroup.class) {
            for (MapRenderListener item : listeners) {
                if (item != null) {
                    item.reset();
                }
            }
            listeners.clear();
        }
    }
}
//CHECKSTYLEON: JavadocType
