package com.framework.self;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.norvalor.tech.loveguard.Host;

import java.util.function.BooleanSupplier;

/**
 * What the self tests share: waiting for the app's answers and for the activities it starts, and
 * a user's typing and scrolling.
 */
public abstract class SelfTestBase {
    static void waitFor(BooleanSupplier done) {
        assertTrue(Host.await(done, 10000));
    }

    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.framework.view.R.id.toastview_text)).getText().toString();
    }

    /** The next activity the app starts; ARouter starts it after its interceptors, on the main thread. */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        Host.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 2000);
        return next[0];
    }

    /** The shown input box whose hint is the given word, under root; null if none. */
    static EditText box(View root, String hint) {
        if (!root.isShown()) return null;
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = box(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Drags the page up, as a finger would, until the centre of the view showing the word is on screen. */
    static void scrollTo(View root, String word) {
        for (int i = 0; i < 20; i++) {
            View target = Host.find(root, word);
            Rect shown = new Rect();
            int[] at = new int[2];
            target.getLocationInWindow(at);
            if (target.getGlobalVisibleRect(shown) && shown.contains(at[0] + target.getWidth() / 2, at[1] + target.getHeight() / 2)) return;
            View page = target;
            while (!page.canScrollVertically(1)) page = (View) page.getParent();
            page.getGlobalVisibleRect(shown);
            float x = shown.centerX(), from = shown.centerY() + shown.height() / 4f;
            long now = SystemClock.uptimeMillis();
            touch(root, now, MotionEvent.ACTION_DOWN, x, from);
            for (int step = 1; step <= 10; step++) touch(root, now + step * 50, MotionEvent.ACTION_MOVE, x, from - step * shown.height() / 20f);
            // held still before lifting, so the page stops instead of flinging on
            touch(root, now + 1000, MotionEvent.ACTION_MOVE, x, from - shown.height() / 2f);
            touch(root, now + 1000, MotionEvent.ACTION_UP, x, from - shown.height() / 2f);
            Host.await(() -> false, 200);
        }
        throw new AssertionError("cannot scroll to " + word);
    }

    static void touch(View root, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        root.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }
}
