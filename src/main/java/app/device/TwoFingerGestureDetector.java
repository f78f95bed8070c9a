/*
 * Turns a multi-touch MotionEvent stream into a two-finger scale gesture reported through
 * Listener's onScaleBegin, onScale and onScaleEnd. onTouchEvent is the only entry point: while
 * idle it picks a primary and secondary pointer and waits until both lie inside the edge-slop
 * frame of the view, or of the display when no view size is set. Once the listener accepts the
 * begin, each move goes through updateState, which measures spans, center, time and pressure
 * against the stored downEvent. Pointers that lift or land are replaced via findNewPointerIndex,
 * ending and restarting the gesture.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class TwoFingerGestureDetector {

    /**
     * Minimum ratio of current to reference summed pressure for a move to reach onScale; for
     * example, reference 1.0 and current 0.6 gives 0.6, which is not above 0.67, so that move is
     * skipped.
     */
    private static final float SCALE_DISTANCE_LIMIT = 0.67f;
    public final Context context;
    /**
     * Scaled system edge slop in pixels; a pointer whose screen x or y is below it, or above maxX
     * or maxY, counts as on the boundary.
     */
    public final float edgeSlop;
    public final Listener listener;
    /**
     * Both start at zero; while either is zero, boundaries come from the display metrics instead.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * True while the idle detector has at least one tracked pointer on the boundary and is waiting
     * for moves to bring both inside.
     */
    public boolean withinBounds;
    /**
     * True between an accepted onScaleBegin and the gesture's end; it selects which switch in
     * onTouchEvent handles events.
     */
    public boolean inProgress;
    /**
     * Right and bottom limits, the view or display size minus edge slop, recomputed on each idle
     * pointer-down; for example, width 1080 and slop 24 give 1056.
     */
    public float maxX;
    public float maxY;
    /**
     * Tracked pointer ids; reset sets both to -1.
     */
    public int primaryPointerId;
    public int secondaryPointerId;
    /**
     * Set when a tracked pointer is missing from an event; every later event is ignored and
     * returns false until the next ACTION_DOWN.
     */
    public boolean aborted;
    /**
     * Owned copy of the reference event that spans are measured against; it is recycled before
     * each replacement.
     */
    public MotionEvent downEvent;
    public MotionEvent lastEvent;
    /**
     * Sums of both tracked pointers' pressures in the latest event and in downEvent.
     */
    public float currentPressure;
    public float previousPressure;
    /**
     * Cached lengths; -1 marks not yet computed since the last updateState.
     */
    public float spanLength;
    public float prevSpanLength;
    public float prevSpanX;
    public float prevSpanY;
    public float spanX;
    public float spanY;
    /**
     * Cached ratio, -1 until getScale computes it.
     */
    public float scale;
    /**
     * Midpoint of the two pointers, the position of the only usable pointer, or -1 when both are
     * on the boundary.
     */
    public float centerX;
    public float centerY;
    public long eventTimeDelta;
    /**
     * When a new finger lands mid-gesture, chooses whether the old primary (true) or old secondary
     * (false) stays primary.
     */
    public boolean primaryIsFirst;

    /**
     * View size starts at zero, so display metrics set the boundaries until setViewSize is called.
     */
    public TwoFingerGestureDetector(final Context context, final Listener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);

        this.context = context;
        this.listener = listener;
        edgeSlop = configuration.getScaledEdgeSlop();
    }

    /**
     * Converts a pointer's y to screen coordinates. Index 0 uses getRawY; other indices add
     * pointer 0's raw-minus-local offset to their own local y, e.g. raw 500 and local 300 give
     * offset 200, so local 120 becomes 320. A negative index returns Float.MIN_VALUE, the smallest
     * positive float, which lies below any positive edge slop, so a missing pointer tests as on
     * the boundary.
     */
    public static float getAdjustedY(final MotionEvent event, final int index) {
        if(index<0) {
            return Float.MIN_VALUE;
        }
        final float y;
        if(index==0) {
            y = event.getRawY();
        }else{
            final float yOffset = event.getRawY()-event.getY();
            y = yOffset+event.getY(index);
        }
        return y;
    }


    /**
     * Computed once per updateState from the reference spans; spans 30 and 40 give 50.
     */
    public float getPrevSpanLength() {
        if (prevSpanLength == -1) {
            prevSpanLength = (float)Math.sqrt((prevSpanX * prevSpanX) + (prevSpanY * prevSpanY));
        }

        return prevSpanLength;
    }

    public float getPrevSpanX() {
        return prevSpanX;
    }

    public float getPrevSpanY() {
        return prevSpanY;
    }

    public MotionEvent getLastEvent() {
        return lastEvent;
    }

    /**
     * Current span over reference span, e.g. 100/50 gives 2.0 when the fingers are twice as far
     * apart. By float rules a zero reference span gives Infinity or NaN.
     */
    public float getScale() {
        if (scale == -1) {
            scale = getSpanLength() / getPrevSpanLength();
        }

        return scale;
    }

    public float getCenterY() {
        return centerY;
    }

    public long getEventTimeDelta() {
        return eventTimeDelta;
    }

    public float getSpanLength() {
        if (spanLength == -1) {
            spanLength = (float)Math.sqrt((spanX * spanX) + (spanY * spanY));
        }

        return spanLength;
    }

    /**
     * Recycles both owned event copies and returns to idle. primaryIsFirst, spans and center are
     * left alone, and some callers set pointer ids again right after.
     */
    public final void reset() {
        if(downEvent!=null){
            downEvent.recycle();
            downEvent = null;
        }
        if(lastEvent!=null){
            lastEvent.recycle();
            lastEvent = null;
        }

        withinBounds = false;
        inProgress = false;
        primaryPointerId = -1;
        secondaryPointerId = -1;
        aborted = false;
    }

    public float getSpanX() {
        return spanX;
    }

    public float getSpanY() {
        return spanY;
    }

    /**
     * New sizes take effect at the next idle pointer-down, where maxX and maxY are recomputed.
     */
    public void setViewSize(int width,int height){
        this.viewWidth = width;
        this.viewHeight = height;
    }

    /**
     * Returns true for each event handled while not aborted, and false once aborted, including the
     * abort inside idle pointer-up.
     */
    public boolean onTouchEvent(final MotionEvent event) {
        boolean result = false;
        // Masking strips the pointer index bits so multi-touch actions compare against the plain
        // constants.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        // A first finger always starts fresh, which also clears an earlier abort.
        if(action == MotionEvent.ACTION_DOWN) {
            reset();
        }
        if (!aborted) {
            if (!inProgress) {
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        primaryPointerId = event.getPointerId(0);
                        primaryIsFirst   = true;
                        break;
                    }
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        // Force the maximum boundaries
                        if((viewWidth!=0)&&(viewHeight!=0)){
                            maxX = viewWidth-edgeSlop;
                            maxY = viewHeight-edgeSlop;
                        }else {
                            final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                            maxX = metrics.widthPixels - edgeSlop;
                            maxY = metrics.heightPixels - edgeSlop;
                        }
                        // The previous copy is recycled before being replaced so pooled events are
                        // released.
                        if(downEvent!=null){
                            downEvent.recycle();
                        }
                        downEvent = MotionEvent.obtain(event);
                        eventTimeDelta = 0;
                        final int pointerA;
                        final int pointerB;
                        // The new finger becomes secondary. If the primary is gone or is the new
                        // finger itself, another in-bounds pointer is sought, excluding the new
                        // finger in the first case; -1 is passed when nothing extra needs
                        // excluding.
                        if (Build.VERSION.SDK_INT >= 8) {
                            final int actionIndex  = event.getActionIndex();
                            int primaryIndex = event.findPointerIndex(primaryPointerId);
                            secondaryPointerId = event.getPointerId(actionIndex);
                            if ((primaryIndex<0)||(primaryIndex==actionIndex)) {
                                final int originalIndex;
                                if (primaryIndex != actionIndex) {
                                    originalIndex = secondaryPointerId;
                                }else {
                                    originalIndex = -1;
                                }
                                primaryIndex = findNewPointerIndex(event,originalIndex,primaryIndex);
                                primaryPointerId = event.getPointerId(primaryIndex);
                            }
                            pointerA = primaryIndex;
                            pointerB = actionIndex;
                        } else {
                            if (event.getPointerCount() > 0) {
                                pointerB = event.findPointerIndex(1);
                                final int primaryIndex = event.findPointerIndex(primaryPointerId);
                                secondaryPointerId = event.getPointerId(pointerB);
                                pointerA = primaryIndex;
                            }else {
                                pointerA = 0;
                                pointerB = 0;
                            }
                        }
                        primaryIsFirst = false;
                        // Needs downEvent, set above; it fills spans and center and may set
                        // aborted.
                        updateState(event);
                        final float p1X  = getAdjustedX(event,pointerA);
                        final float p1Y  = getAdjustedY(event,pointerA);
                        final float p2X  = getAdjustedX(event,pointerB);
                        final float p2Y  = getAdjustedY(event,pointerB);
                        final boolean ponb = (
                            (p1X < edgeSlop) || (p1Y < edgeSlop) || (p1X > maxX) || (p1Y > maxY));
                        final boolean ponb2 = (
                            (p2X < edgeSlop) || (p2Y < edgeSlop) || (p2X > maxX) || (p2Y > maxY));
                        // With both on the boundary the center is -1; with one, the center is the
                        // other pointer's local position; in each of these cases moves are
                        // awaited. With neither, the gesture starts only if the listener returns
                        // true.
                        if (ponb && ponb2) {
                            centerX = -1;
                            centerY = -1;
                            withinBounds = true;
                        }else if (ponb) {
                            centerX = event.getX(pointerB);
                            centerY = event.getY(pointerB);
                            withinBounds = true;
                        }else if (ponb2) {
                            centerX = event.getX(pointerA);
                            centerY = event.getY(pointerA);
                            withinBounds = true;
                        }else {
                            withinBounds = false;
                            inProgress = listener.onScaleBegin(this);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Each move re-tests both pointers and swaps in any other in-bounds
                        // pointer before deciding, using the same outcomes as pointer-down.
                        if (withinBounds) {
                            final float edgeSlop = this.edgeSlop;
                            final float maxX = this.maxX;
                            final float maxY = this.maxY;
                            int p1Index = event.findPointerIndex(primaryPointerId);
                            int p2Index = event.findPointerIndex(secondaryPointerId);
                            final float p1X = getAdjustedX(event,p1Index);
                            final float p1Y = getAdjustedY(event,p1Index);
                            final float p2X = getAdjustedX(event,p2Index);
                            final float p2Y = getAdjustedY(event,p2Index);
                            boolean p1_on_boundary = (
                                (p1X < edgeSlop) || (p1Y < edgeSlop) || (p1X > maxX) || (p1Y > maxY)
                            );
                            boolean p2_on_boundary = (
                                (p2X < edgeSlop) || (p2Y < edgeSlop) || (p2X > maxX) || (p2Y > maxY)
                            );
                            // Check if either or both of the points lie on the boundary
                            // of the execution area. If they are, locate another pointer
                            // if we can.
                            if (p1_on_boundary) {
                                final int new_index = findNewPointerIndex(event,
                                        secondaryPointerId,
                                        p1Index
                                );
                                // Is there another pointer inside the bounds?
                                if (new_index >= 0) {
                                    primaryPointerId = event.getPointerId(
                                            new_index
                                    );
                                    getAdjustedX(event,new_index);
                                    getAdjustedY(event,new_index);
                                    p1Index = new_index;
                                    p1_on_boundary = false;
                                }
                            }
                            if (p2_on_boundary) {
                                final int new_index = findNewPointerIndex(event,
                                        primaryPointerId,
                                        p2Index
                                );
                                // Is there another pointer inside the bounds?
                                if (new_index >= 0) {
                                    secondaryPointerId = event.getPointerId(
                                            new_index
                                    );
                                    getAdjustedX(event,new_index);
                                    getAdjustedY(event,new_index);
                                    p2Index = new_index;
                                    p2_on_boundary = false;
                                }
                            }
                            if (p1_on_boundary && p2_on_boundary) {
                                centerX = -1f;
                                centerY = -1f;
                            }else if (p1_on_boundary) {
                                centerX = event.getX(p2Index);
                                centerY = event.getY(p2Index);
                            }else if (p2_on_boundary) {
                                centerX = event.getX(p1Index);
                                centerY = event.getY(p1Index);
                            }else {
                                withinBounds = false;
                                inProgress = listener.onScaleBegin(this);
                            }
                        }
                        break;
                    }
                    // No gesture has begun, so the detector resets without onScaleEnd.
                    case MotionEvent.ACTION_UP: {
                        reset();
                        break;
                    }
                    case MotionEvent.ACTION_POINTER_UP: {
                        // With more than two pointers, a lifted tracked pointer is replaced by
                        // another in-bounds one if any exists. With two, the remaining pointer
                        // becomes the lone primary; if it cannot be found the detector aborts and
                        // returns false.
                        if (withinBounds) {
                            final int pointer_count = event.getPointerCount();
                            final int pointer_index = Build.VERSION.SDK_INT>=8 ? event.getActionIndex() : 0;
                            final int pointerId = event.getPointerId(pointer_index);
                            if (pointer_count > 2) {
                                if (pointerId == primaryPointerId) {
                                    final int new_index = findNewPointerIndex(event,
                                            secondaryPointerId,
                                            pointer_index
                                    );
                                    if (new_index >= 0) {
                                        primaryPointerId = event.getPointerId(
                                                new_index
                                        );
                                    }
                                }else if (pointerId == secondaryPointerId) {
                                    final int new_index = findNewPointerIndex(event,
                                            primaryPointerId,
                                            pointer_index
                                    );
                                    if (new_index >= 0) {
                                        secondaryPointerId = event.getPointerId(
                                                new_index
                                        );
                                    }
                                }
                            }else {
                                final int remaining_index = event.findPointerIndex(
                                        pointerId == primaryPointerId ? secondaryPointerId : primaryPointerId);
                                if (remaining_index < 0) {
                                    aborted = true;
                                    if (inProgress) {
                                        listener.onScaleEnd(this);
                                    }
                                    return false;
                                }
                                primaryPointerId = event.getPointerId(remaining_index);
                                primaryIsFirst = true;
                                secondaryPointerId = -1;
                                centerX = event.getX(remaining_index);
                                centerY = event.getY(remaining_index);
                            }
                        }
                        break;
                    }
                }
            } else {
                switch (action) {
                    // A further finger ends the current gesture and restarts it with the new
                    // finger as secondary; reset drops the old event copies, so a fresh reference
                    // copy is taken.
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        listener.onScaleEnd(this);
                        final int previous_primary_pointer_id = primaryPointerId;
                        final int previous_secondary_pointer_id = secondaryPointerId;
                        reset();
                        downEvent = MotionEvent.obtain(event);
                        primaryPointerId = primaryIsFirst ? previous_primary_pointer_id
                                : previous_secondary_pointer_id;
                        if (Build.VERSION.SDK_INT >= 8){
                            secondaryPointerId = event.getPointerId(
                                    event.getActionIndex()
                            );
                        }else{
                            secondaryPointerId = event.getPointerId(
                                    1
                            );
                        }
                        primaryIsFirst = false;
                        final int p1_index = event.findPointerIndex(primaryPointerId);
                        // If the kept primary is missing or equals the new finger, another
                        // in-bounds pointer excluding the secondary is chosen.
                        if ((p1_index < 0) || (primaryPointerId == secondaryPointerId)) {
                            final int new_index_cd = findNewPointerIndex(event,
                                    primaryPointerId != secondaryPointerId ? secondaryPointerId : -1,
                                    p1_index
                            );
                            primaryPointerId = event.getPointerId(
                                    new_index_cd
                            );
                        }
                        updateState(event);
                        inProgress = listener.onScaleBegin(this);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // May abort and call onScaleEnd if a tracked pointer has vanished.
                        updateState(event);
                        // Only accept the event if the pressure relative to the
                        // down event stays above a certain limit.
                        if ((currentPressure / previousPressure)>SCALE_DISTANCE_LIMIT) {
                            // When the listener returns true, downEvent becomes this event, so
                            // later spans and scale measure from here; false keeps the old
                            // reference and changes accumulate. For example, spans 100 then 110
                            // accepted give scale 1.1, and a next span of 121 gives 1.1 again
                            // rather than 1.21.
                            if (listener.onScale(this)) {
                                downEvent.recycle();
                                downEvent = MotionEvent.obtain(event);
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_POINTER_UP: {
                        // pointer_index holds the lifted pointer's id, while newPointer is its
                        // index.
                        final int pointer_count = event.getPointerCount();
                        final int newPointer;
                        if (Build.VERSION.SDK_INT >= 8) {
                            newPointer = event.getActionIndex();
                        }else{
                            newPointer = 0;
                        }
                        final int pointer_index = event.getPointerId(newPointer);
                        boolean abort = false;
                        // With more than two pointers, a lifted tracked pointer is replaced and
                        // the gesture is restarted by an end/begin pair. With only two, the
                        // gesture always ends.
                        if (pointer_count > 2) {
                            if (pointer_index == primaryPointerId) {
                                final int secondary_index = findNewPointerIndex(event,
                                        secondaryPointerId,
                                        newPointer
                                );
                                if (secondary_index >= 0) {
                                    listener.onScaleEnd(this);
                                    primaryPointerId = event.getPointerId(
                                            secondary_index
                                    );
                                    primaryIsFirst = true;
                                    downEvent.recycle();
                                    downEvent = MotionEvent.obtain(event);
                                    updateState(event);
                                    inProgress = listener.onScaleBegin(
                                            this
                                    );
                                }else {
                                    abort = true;
                                }
                            } else if (pointer_index == secondaryPointerId) {
                                final int secondary_index = findNewPointerIndex(event,primaryPointerId, newPointer);
                                if (secondary_index >= 0) {
                                    listener.onScaleEnd(this);
                                    secondaryPointerId = event.getPointerId(
                                            secondary_index
                                    );
                                    primaryIsFirst = false;
                                    downEvent.recycle();
                                    downEvent = MotionEvent.obtain(event);
                                    updateState(event);
                                    inProgress = listener.onScaleBegin(this);
                                } else {
                                    abort = true;
                                }
                            }
                            // Runs on every path with more than two pointers, rebasing the
                            // reference after any swap or after an untracked pointer lifts.
                            downEvent.recycle();
                            downEvent = MotionEvent.obtain(event);
                            updateState(event);
                        } else {
                            abort = true;
                        }
                        // The center moves to the remaining tracked pointer before onScaleEnd so
                        // the listener sees it there. After reset that pointer becomes the sole
                        // primary, so a later second finger starts a new gesture from the idle
                        // branch.
                        if (abort) {
                            updateState(event);
                            final int original_id = pointer_index == primaryPointerId ? secondaryPointerId : primaryPointerId;
                            final int sec_index = event.findPointerIndex(original_id);
                            centerX = (event.getX(sec_index));
                            centerY = (event.getY(sec_index));
                            listener.onScaleEnd(this);
                            reset();

                            primaryPointerId = original_id;
                            primaryIsFirst = true;
                        }
                        break;
                    }
                    // Cancel always ends the gesture before resetting.
                    case MotionEvent.ACTION_CANCEL: {
                        listener.onScaleEnd(this);
                        reset();
                        break;
                    }
                    // The last finger lifting resets without calling onScaleEnd.
                    case MotionEvent.ACTION_UP: {
                        reset();
                        break;
                    }
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * Replaces lastEvent, invalidates the cached lengths and scale, then measures both tracked
     * pointers in downEvent and in the new event; downEvent must be non-null. Spans run from
     * primary to secondary: primary (100,200) and secondary (300,500) give span (200,300) and
     * center (200,350).
     */
    public final void updateState(final MotionEvent event) {
        if (lastEvent != null) {
            lastEvent.recycle();
        }

        lastEvent     = MotionEvent.obtain(event);
        spanLength    = -1f;
        prevSpanLength = -1f;
        scale     = -1f;
        final MotionEvent downEvent = this.downEvent;
        final int prevIndex1 = downEvent.findPointerIndex(primaryPointerId);
        final int prevIndex2 = downEvent.findPointerIndex(secondaryPointerId);
        final int index1     = event.findPointerIndex(primaryPointerId);
        final int index2     = event.findPointerIndex(secondaryPointerId);
        if (
              (prevIndex1 < 0) ||
              (prevIndex2 < 0) ||
              (index1 < 0) ||
              (index2 < 0)) {
            // A missing pointer aborts, calling onScaleEnd only if a gesture began; spans and
            // center keep their previous values.
            aborted = true;
            if (inProgress) {
                listener.onScaleEnd(this);
            }
        }else{
            final float prev_x1 = downEvent.getX(prevIndex1);
            final float prev_y1 = downEvent.getY(prevIndex1);
            final float prev_x2 = downEvent.getX(prevIndex2);
            final float prev_y2 = downEvent.getY(prevIndex2);
            final float x1 = event.getX(index1);
            final float y1 = event.getY(index1);
            final float x2 = event.getX(index2);
            final float y2 = event.getY(index2);
            final float spanX = x2 - x1;
            final float spanY = y2 - y1;
            prevSpanX = prev_x2 - prev_x1;
            prevSpanY = prev_y2 - prev_y1;
            this.spanX = spanX;
            this.spanY = spanY;
            centerX = x1 + (spanX * 0.5f);
            centerY = y1 + (spanY * 0.5f);
            eventTimeDelta = event.getEventTime() - downEvent.getEventTime();
            // Summed pressures feed the SCALE_DISTANCE_LIMIT check in the in-progress move
            // handler.
            currentPressure = event.getPressure(index1) + event.getPressure(index2);
            previousPressure = downEvent.getPressure(prevIndex1) + downEvent.getPressure(prevIndex2);
        }
    }

    public float getCenterX() {
        return centerX;
    }

    // Returns the first pointer index, other than the given ones, that lies inside the edge bounds, or -1.
    public final int findNewPointerIndex(final MotionEvent event,final int ignoreId,final int previousIndex) {
        // ignoreId is a pointer id turned into an index here, while previousIndex is already an
        // index. Pointers are tried in index order and the first in bounds wins, tested against
        // the maxX and maxY from the last idle pointer-down.
        final int pointerCount = event.getPointerCount();
        final int primaryPointerId = event.findPointerIndex(ignoreId);
        for (int pointer_index = 0; pointer_index < pointerCount; pointer_index++) {
            if ((pointer_index != previousIndex) && (pointer_index != primaryPointerId)) {
                final float edgeSlop = this.edgeSlop;
                final float maxX     = this.maxX;
                final float maxY     = this.maxY;
                final float x             = getAdjustedX(event,pointer_index);
                final float y             = getAdjustedY(event,pointer_index);
                if ((x >= edgeSlop) &&
                    (y >= edgeSlop) &&
                    (x <= maxX) &&
                    (y <= maxY)) {
                    return pointer_index;
                }
            }
        }
        return -1;
    }
    /**
     * Mirrors getAdjustedY for x: index 0 uses getRawX, other indices add pointer 0's
     * raw-minus-local offset, and a negative index gives Float.MIN_VALUE.
     */
    public static float getAdjustedX(final MotionEvent event, final int index){
        final float x;
        if(index<0){
            return Float.MIN_VALUE;
        }else if(index==0){
            x = event.getRawX();
        }else{
            final float offsetX = event.getRawX()-event.getX();
            x = offsetX+event.getX(index);
        }
        return x;
    }
    /**
     * The value from onScaleBegin decides whether the gesture starts, and the value from onScale
     * decides whether the reference event is rebased; onScaleEnd is called when a started gesture
     * ends.
     */
    public interface Listener {
        boolean onScale(TwoFingerGestureDetector twoFingerGestureDetector);

        boolean onScaleBegin(TwoFingerGestureDetector twoFingerGestureDetector);

        void onScaleEnd(TwoFingerGestureDetector twoFingerGestureDetector);
    }




}
