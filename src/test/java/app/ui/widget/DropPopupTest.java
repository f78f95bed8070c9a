package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DropPopupTest {

    @Test
    public void oneTapReportsOnceAfterReopening() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TextView anchor = new TextView(activity);
        activity.setContentView(anchor);
        shadowOf(Looper.getMainLooper()).idle();
        DropPopup popup = new DropPopup(activity);
        final List<Integer> clicks = new ArrayList<>();
        popup.setItemClickListener(new DropPopup.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clicks.add(position);
            }
        });
        List<PopupItem> items = Arrays.asList(new PopupItem(5, "每天"), new PopupItem(6, "一次"));
        popup.showAt(anchor, items);
        popup.dismiss();
        popup.showAt(anchor, items);
        shadowOf(Looper.getMainLooper()).idle();
        View row = popup.recyclerView.getChildAt(1);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        popup.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        popup.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        assertEquals(Arrays.asList(1), clicks);
    }
}
