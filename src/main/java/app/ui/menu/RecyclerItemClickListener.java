package app.ui.menu;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns single taps on a RecyclerView into onChildClick calls. Override shouldIgnoreTouch to
 * swallow taps.
 */
public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public RecyclerView recyclerView;
    public GestureDetectorCompat gestureDetector;

    /**
     * Called when the RecyclerView is disallowed to intercept touch events.
     *
     * @param disallowIntercept True if RecyclerView does not allow to intercept touch events,
     *                          false otherwise.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * 是否遮蔽 ClickEvent
     */
    public boolean shouldIgnoreTouch() {
        return false;
    }

    /**
     * 點擊到 item 的事件
     *
     * @param holder      點到的 VH
     * @param childPosion 點到的 VH 的位置
     */
    public abstract void onChildClick(RecyclerView.ViewHolder holder, int childPosion);

    public RecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector gets every event from both touch callbacks, so a full tap can be detected.
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new TapGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returns false so the list still scrolls and gets its own touches. The detector only
        // watches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {


        public TapGestureListener() {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (shouldIgnoreTouch()) {
                return true;
            }
            // Taps that land between children hit nothing and are dropped.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (null != childView) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childView);
                // Layout position can differ from adapter position while updates are pending.
                int childPosion = recyclerView.getChildLayoutPosition(childView);
                onChildClick(holder, childPosion);
            }
            return true;
        }
    }
}
