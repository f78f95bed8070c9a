/*
 * Overrides the BaseTask2 refresh hooks on the superclass's map. The item, first and last variants
 * each pass a map layer to refreshLayer and then to do__10, then call h() on goto__3(). commit
 * calls float__2 before long__3.
 */
package app.device;

import com.amap.api.mapcore.util.az;

public class MapLayerRefresh extends BaseTask2 {

    public MapLayerRefresh(int zoom, az map) {
        super(zoom, map);
    }

    @Override
    public void refreshItem(int index) {
        refreshLayer(map.if__5(index));
        map.do__10(map.if__5(index));
        map.goto__3().h();
    }

    @Override
    public void refreshFirst() {
        refreshLayer(map.else__3);
        map.do__10(map.else__3);
        map.goto__3().h();
    }

    @Override
    public void commit() {
        map.float__2();
        map.long__3();
    }


    @Override
    public void refreshLast() {
        refreshLayer(map.goto__3);
        map.do__10(map.goto__3);
        map.goto__3().h();
    }
}
