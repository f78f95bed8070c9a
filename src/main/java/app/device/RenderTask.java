package app.device;

import com.amap.api.mapcore.util.az;

public class RenderTask extends BaseTask2 {


    public RenderTask(int mapId,az map) {
        super(mapId,map);
    }

    @Override
    public void refreshMap() {
        target.this__3();
    }

    @Override
    public void drawFrame() {
        // Draws into target.void__2 before passing that same field on.
        drawTo(target.void__2);
        target.do__10(target.void__2);
        target.long__3();
    }
}
