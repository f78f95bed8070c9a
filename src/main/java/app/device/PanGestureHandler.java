/*
 * Tracks a panning gesture from touch events. It keeps the reference event in the inherited
 * lastEvent field. updateOffset moves the pointers' centroid from that event to the newest one
 * into delta and adds it to totalOffset. onTouchAction handles the start (down and pointer-down
 * capture the event, and move asks the listener to begin), while handleTouch handles an active
 * gesture (up and cancel end it, and move updates the offsets and may advance lastEvent).
 * lastEvent must be set by a down action before any updateOffset call.
 */
package app.device;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class PanGestureHandler extends FocusCalculator {
    /**
     * Shared instance assigned to delta when the pointer count changes, so callers must not modify
     * a returned delta.
     */
    public static final PointF ZERO_POINT = new PointF();
    public final GestureListener listener;

    /**
     * Sum of all deltas, in pixels, since the gesture's offsets were last set.
     */
    public PointF totalOffset = new PointF();
    public PointF delta = new PointF();
    public PointF currentCentroid;
    public PointF previousCentroid;

    public PanGestureHandler(Context context, GestureListener listener) {
        super(context);
        this.listener = listener;
    }

    public PointF getDelta() {
        return delta;
    }

    @Override
    public void onTouchAction(int action, MotionEvent lastEvent, int gestureEndAction, int curGestureEndAction) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                reset();
                // MotionEvent.obtain makes a copy that this handler owns and must recycle; since
                // lastEvent is that copy, the following updateOffset yields a zero delta.
                this.lastEvent = MotionEvent.obtain(lastEvent);
                this.prevTime = 0;
                updateOffset(lastEvent);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (this.lastEvent != null) {
                    this.lastEvent.recycle();
                }
                this.lastEvent = MotionEvent.obtain(lastEvent);
                updateOffset(lastEvent);
                break;

            case MotionEvent.ACTION_MOVE:
                // The listener's answer is stored in the inherited begun flag.
                begun = listener.onGestureBegin(this);
                break;
            default:
        }
    }

    @Override
    public void handleTouch(int action, MotionEvent lastEvent) {
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                listener.onGestureEnd(this);
                reset();
                break;

            case MotionEvent.ACTION_MOVE:
                updateOffset(lastEvent);

                // Only when this ratio is above 0.67 is lastEvent advanced. For example, spanX 30
                // and spanY 60 give 0.5, so the next delta is measured from the older event. A
                // spanY of 0 gives infinity (advance) or, with spanX 0, NaN (no advance).
                float aspectRatio = this.spanX / this.spanY;
                if (aspectRatio > 0.67f) {

                    final int count = lastEvent.getPointerCount();
                    // With more than one pointer, lastEvent is replaced without asking the listener.
                    if (count > 1) {
                        // 多点刷屏
                        this.lastEvent.recycle();
                        this.lastEvent = MotionEvent.obtain(lastEvent);
                        return;
                    }

                    // When the listener declines, lastEvent is kept, so the next delta is measured
                    // from the same older event again.
                    boolean shouldUpdate = listener.shouldUpdate(this);
                    if (shouldUpdate) {
                        this.lastEvent.recycle();
                        this.lastEvent = MotionEvent.obtain(lastEvent);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void updateOffset(MotionEvent newestEvent) {
        // The superclass update runs before lastEvent is read here.
        super.updateOffset(newestEvent);
        MotionEvent prevEvent = lastEvent;
        currentCentroid = centroidOf(newestEvent);
        previousCentroid = centroidOf(prevEvent);

        // A change in pointer count would make the centroid jump, so delta is zero and the newest
        // event becomes the reference.
        final boolean pointChanged = lastEvent.getPointerCount() != newestEvent.getPointerCount();
        this.delta = pointChanged ? ZERO_POINT : new PointF(currentCentroid.x - previousCentroid.x,
                currentCentroid.y - previousCentroid.y);

        if (pointChanged) {
            this.lastEvent.recycle();
            this.lastEvent = MotionEvent.obtain(newestEvent);
        }

        totalOffset.x += delta.x;
        totalOffset.y += delta.y;
    }

    /**
     * shouldUpdate decides whether a single-pointer move becomes the new reference event.
     */
    public interface GestureListener {
        boolean shouldUpdate(PanGestureHandler handler);

        boolean onGestureBegin(PanGestureHandler handler);

        void onGestureEnd(PanGestureHandler handler);
    }

}
