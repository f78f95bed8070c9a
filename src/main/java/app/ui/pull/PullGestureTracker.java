/*
 * Tracks the last touch point and the change since it, damping the vertical change by dividing it
 * by 1.1.
 */
package app.ui.pull;

import android.graphics.PointF;

public class PullGestureTracker {

    public float deltaY;
    public float deltaX;
    public PointF last = new PointF();

    public PullGestureTracker() {
    }

    public void trackMove(float x, float y) {
        updateDelta(x, y, x - last.x, y - last.y);
        this.last.set(x, y);
    }

    public final void updateDelta(float x, float y, float dx, float dy) {
        // vertical movement is damped
        setDelta(dx, (dy / 1.1f));
    }

    public final void setDelta(float deltaX, float deltaY) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    public void reset() {
        deltaY = deltaX = 0;
    }

    public void setLastPoint(float x, float y) {
        last.set(x, y);
    }

    public boolean isVertical() {
        return Math.abs(deltaX) <= Math.abs(deltaY);
    }

    /**
     * True only for an upward move larger than 20 after damping: a raw dy of -33 gives deltaY -30,
     * which passes, while -11 gives -10, which does not.
     */
    public boolean isScrolledUp() {
        return deltaY < 0 && Math.abs(deltaY) > 20;
    }
}
